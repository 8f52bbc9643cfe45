package exporter;

/**
 * The verb of a relation, written between the two node ids of its .sif line.
 */
public class Edge {
	private String attribute;

	/**
	 * Stored as given and written unchanged between the two node ids.
	 */
	public Edge(String attribute) {
		this.attribute = attribute;
	}

	public String getAttribute() {
		return this.attribute;
	}
}
