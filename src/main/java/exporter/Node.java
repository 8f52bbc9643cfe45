package exporter;

import java.util.HashMap;

/**
 * A node with String attributes; its id is taken from the counter that every graph shares.
 */
public class Node {
	private int id;
	private HashMap<String, String> attributes = new HashMap<String, String>();

	public Node(String key, String value) {
		// Each new node takes the next id from the counter shared by all graphs.
		this.id = CytoscapeGraph.getId();
		this.attributes.put(key, value);
	}

	public void addAttribute(String key, String value) {
		this.attributes.put(key, value);
	}

	public HashMap<String, String> getAttributes() {
		return this.attributes;
	}

	/**
	 * Merging can give two nodes the same id.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}
}
