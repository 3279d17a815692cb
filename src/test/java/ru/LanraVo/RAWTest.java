/*
 * Drives the plug-in through Server. start builds a server in a fresh temporary folder, which
 * enables the plug-in from plugin.yml, and then gives the test's world two regions. run dispatches
 * a line as a player holding the given permissions and returns the replies without colour, joined
 * by newlines. change and cancelled fire events and report whether a listener cancelled them, and
 * saved reads the regions file.
 */
package ru.LanraVo;

import static org.junit.Assert.*;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RAWTest {
	/**
	 * The leading newline is run's separator, so a reply ending in USAGE is one message followed
	 * by a second that holds the usage text.
	 */
	static final String USAGE = "\n/raw <help|add <regionname>|list>";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	/**
	 * JUnit makes a new instance for each test, so each test has a new World and, through
	 * WGBukkit, its own empty region manager.
	 */
	World world = new World();
	Path file;

	/** Regions "example", listed at first, and "other" stand at x 0-9 and 20-29. */
	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		file = folder.getRoot().toPath().resolve("plugins/RegionAntiWither/regions.yml");
		RegionManager regions = WGBukkit.getRegionManager(world);
		regions.addRegion(new ProtectedRegion("example", 0, 0, 0, 9, 9, 9));
		regions.addRegion(new ProtectedRegion("other", 20, 0, 0, 29, 9, 9));
	}

	/** A player with these permissions runs the line; gives the messages without colours. */
	String run(String line, String... permissions) {
		List<String> messages = new ArrayList<>();
		server.dispatchCommand(new CommandSender() {
			public void sendMessage(String message) {
				// Drops each section sign and the code character after it, which is the form
				// ChatColor prints.
				messages.add(message.replaceAll("\u00A7.", ""));
			}

			public boolean hasPermission(String permission) {
				return Arrays.asList(permissions).contains(permission);
			}
		}, line);
		return String.join("\n", messages);
	}

	boolean cancelled(Event event) throws Exception {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	boolean change(int x) throws Exception {
		// With y and z fixed at 5, inside both boxes on those axes, x alone decides: 5 is in
		// example, 25 is in other and 50 is in neither.
		return cancelled(new EntityChangeBlockEvent(new Block(world, x, 5, 5)));
	}

	String saved() throws Exception {
		return Files.readString(file);
	}

	@Test
	public void enableSeedsRegionsOnceThenReadsTheFile() throws Exception {
		assertEquals("regions: [example]\n", saved());
		Files.writeString(file, "regions: [other]\n");
		// This is a second enable over the same folder and world. The re-added regions replace
		// those with the same id, and the edited file now lists only other.
		start();
		assertEquals("regions: [other]\n", saved());
		assertTrue(change(25));
		assertFalse(change(5));
	}

	@Test
	public void help() {
		assertTrue(run("raw help").startsWith("--RegionAntiWither--\n/raw add"));
		assertEquals("/raw help" + USAGE, run("/regionantiwither"));
		// An unknown subcommand produces no message at all, not even the usage.
		assertEquals("", run("raw unknown"));
	}

	@Test
	public void addSavesAndProtectsAtOnce() throws Exception {
		assertFalse(change(25));
		assertEquals("The region is added successfully.", run("raw add other", "raw.add"));
		assertEquals("regions: [example, other]\n", saved());
		assertTrue(change(25));
	}

	@Test
	public void addRefusesWithoutOneNameOrPermission() throws Exception {
		assertEquals("Using: /raw add <regionname>" + USAGE, run("raw add", "raw.add"));
		assertEquals("Using: /raw add <regionname>" + USAGE, run("raw add a b", "raw.add"));
		assertEquals("You don't have permissions.", run("raw add other", "raw.list"));
		assertEquals("regions: [example]\n", saved());
		assertFalse(change(25));
	}

	@Test
	public void list() {
		assertEquals("Protected regions list: [example]", run("raw list", "raw.list"));
		assertEquals("You don't have permissions.", run("raw list", "raw.add"));
	}

	@Test
	public void blockChangeIsCancelledOnlyInAListedRegion() throws Exception {
		assertTrue(change(5));
		assertFalse(change(25));
		assertFalse(change(50));
		// A new World gets its own empty region manager, so even x 5 lies in no region.
		assertFalse(cancelled(new EntityChangeBlockEvent(new Block(new World(), 5, 5, 5))));
	}

	@Test
	public void explosionIsCancelledWhenOneBlockIsInAListedRegion() throws Exception {
		assertTrue(cancelled(new EntityExplodeEvent(Arrays.asList(new Block(world, 50, 5, 5), new Block(world, 5, 5, 5)))));
		assertFalse(cancelled(new EntityExplodeEvent(Arrays.asList(new Block(world, 50, 5, 5), new Block(world, 25, 5, 5)))));
		assertFalse(cancelled(new EntityExplodeEvent(Arrays.asList(new Block(new World(), 5, 5, 5)))));
	}

	@Test
	public void saveConfigWritesWhatIsInMemory() throws Exception {
		RAW.fm.getConfiguration().set("regions", Arrays.asList("a", "b"));
		RAW.fm.saveConfig();
		assertEquals("regions: [a, b]\n", saved());
	}
}
