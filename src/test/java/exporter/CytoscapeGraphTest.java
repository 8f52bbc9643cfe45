/*
 * Checks that the exporter writes relation lines to a .sif file and one .NA file per attribute
 * key, first by running the two example programs and then by building small graphs directly. Node
 * ids come from a counter shared by every graph, so the tests compare ids read back from the nodes
 * rather than fixed numbers.
 */
package exporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import examples.Example;
import examples.Example1;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CytoscapeGraphTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static List<String> read(String file) throws IOException {
		return Files.readAllLines(Paths.get(file));
	}

	private static Node node(String name, String colour) {
		Node node = new Node("name", name);
		node.addAttribute("colour", colour);
		return node;
	}

	@Test
	public void exampleWritesOneLinePerRelationAndTheNames() throws IOException {
		// Example writes under data/ relative to the working directory, and the assertions below
		// read those files back.
		Example.main(new String[0]);
		List<String> sif = read("data/output_graph.sif");
		assertEquals(2, sif.size());
		assertTrue(sif.get(0).matches("node\\d+ likes node\\d+"));
		String[] first = sif.get(0).split(" ");
		String[] second = sif.get(1).split(" ");
		// Both relations share their source node, which the name file then maps to Jean-Pierre.
		assertEquals(first[0], second[0]);
		List<String> names = read("data/output_graph_name.NA");
		// The first line of each .NA file is a header naming the key and its value class.
		assertEquals("name (class=java.lang.String)", names.get(0));
		assertTrue(names.contains(first[0] + " = Jean-Pierre"));
		assertTrue(names.contains(first[2] + " = Suzie"));
		assertTrue(names.contains(second[2] + " = Marie"));
	}

	@Test
	public void example1MergesTheNodesThatShareAName() throws IOException {
		Example1.main(new String[0]);
		List<String> sif = read("data/output_graph_normalized.sif");
		assertEquals(2, sif.size());
		assertEquals(sif.get(0).split(" ")[0], sif.get(1).split(" ")[0]);
		assertNotEquals(sif.get(0).split(" ")[2], sif.get(1).split(" ")[2]);
	}

	@Test
	public void mergeByTwoAttributesNeedsBothToMatch() {
		CytoscapeGraph graph = new CytoscapeGraph();
		Node paul = node("paul", "blue");
		Node samePaul = node("paul", "blue");
		Node redPaul = node("paul", "red");
		Node bluePierre = node("pierre", "blue");
		// Ids are saved before the merge so the test can show that unmatched nodes keep theirs.
		// Only paul and samePaul match on both keys: redPaul differs in colour and bluePierre in
		// name.
		int redPaulId = redPaul.getId();
		int bluePierreId = bluePierre.getId();
		graph.addRelation(new Relation(paul, new Edge("friend"), samePaul));
		graph.addRelation(new Relation(redPaul, new Edge("friend"), bluePierre));
		graph.mergeNodeWithIdenticalAttributes("name", "colour");
		assertEquals(paul.getId(), samePaul.getId());
		assertEquals(redPaulId, redPaul.getId());
		assertEquals(bluePierreId, bluePierre.getId());
	}

	@Test
	public void saveWritesOneFilePerKeyListingOnlyNodesThatHaveIt() throws IOException {
		CytoscapeGraph graph = new CytoscapeGraph();
		Node paul = node("paul", "blue");
		Node pierre = new Node("name", "pierre");
		graph.addRelation(new Relation(paul, new Edge("friend"), pierre));
		String path = this.folder.getRoot().getPath() + File.separator;
		graph.save(path, "results");
		// One .sif file plus one .NA file each for name and colour.
		assertEquals(3, this.folder.getRoot().list().length);
		assertEquals("node" + paul.getId() + " friend node" + pierre.getId(),
				read(path + "results.sif").get(0));
		// A header plus one line for each of the two nodes.
		assertEquals(3, read(path + "results_name.NA").size());
		List<String> colours = read(path + "results_colour.NA");
		// Only paul has a colour, so the file holds the header and one line.
		assertEquals(2, colours.size());
		assertEquals("node" + paul.getId() + " = blue", colours.get(1));
	}

	@Test(expected = IOException.class)
	public void saveIntoAMissingFolderThrows() throws IOException {
		new CytoscapeGraph().save(this.folder.getRoot().getPath() + "/missing/", "results");
	}
}
