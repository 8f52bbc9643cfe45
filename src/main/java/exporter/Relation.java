/*
 * Holds one subject-verb-object triple. CytoscapeGraph.save reads the subject and object ids and
 * the verb's attribute to write each edge line, so calling a setter changes what a later save
 * writes.
 */
package exporter;

public class Relation {
	private Node subject;
	private Edge verb;
	private Node object;

	public Relation(Node subject, Edge verb, Node object) {
		this.subject = subject;
		this.verb = verb;
		this.object = object;
	}

	public void setSubject(Node subject) {
		this.subject = subject;
	}

	public Node getSubject() {
		return this.subject;
	}

	public void setVerb(Edge verb) {
		this.verb = verb;
	}

	public Edge getVerb() {
		return this.verb;
	}

	public void setObject(Node object) {
		this.object = object;
	}

	public Node getObject() {
		return this.object;
	}
}
