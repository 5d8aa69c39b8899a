/*
 * Runs the plugin's /launch command against the stub server and checks what it prints. Each test
 * covers one form of the command: help, a named player, the config, the entity a player looks at,
 * the entity nearest a point, and permissions.
 */
package me.lanvotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntityLaunchTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream stdout = System.out;
	World world = new World("world");
	EntityLaunch plugin = new EntityLaunch();
	Player steve;

	@Before
	public void setUp() {
		// The world list is static, so it is cleared to keep earlier tests' entities out.
		Bukkit.worlds.clear();
		Bukkit.worlds.add(world);
		// Yaw -90 faces +x and pitch 10 tilts the view down. From eye height 65.62 the sight line
		// drops below 64 after about 9.4 blocks, at x about 9.26, so the target block is 9,63,0,
		// beside the pig.
		steve = new Player("Steve", at(0, 64, 0), -90, 10, true);
		new Entity(EntityType.PIG, at(10, 64, 0));
		new Item(at(40, 64, 40), new ItemStack("DIAMOND", 3));
		plugin.setDataFolder(folder.getRoot());
		plugin.onEnable();
		// Output is redirected only after onEnable, so nothing printed while enabling is captured.
		System.setOut(new PrintStream(out));
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
	}

	Location at(double x, double y, double z) {
		return new Location(world, x, y, z);
	}

	String launch(CommandSender sender, String args) {
		out.reset();
		// An empty line must give no arguments, since splitting it would give one empty argument.
		plugin.onCommand(sender, new Command(), "launch", args.isEmpty() ? new String[0] : args.split(" "));
		return out.toString();
	}

	@Test
	public void helpIsColouredToAPlayerAndPlainToTheConsole() {
		assertTrue(launch(steve, "").contains("[to Steve] \u00a7e/launch entity {x velocity}"));
		String console = launch(Main.CONSOLE, "");
		assertTrue(console.contains("------EntityLaunch Help------"));
		assertFalse(console.contains("\u00a7") || console.contains("/launch entity"));
	}

	@Test
	public void launchesANamedPlayer() {
		// Lower case still finds Steve. With no vector the default 0,2,0 is used, and with
		// particles on a smoke effect is played.
		String printed = launch(Main.CONSOLE, "steve");
		assertTrue(printed.contains("PLAYER at 0.0,64.0,0.0 in world launched with velocity 0.0,2.0,0.0"));
		assertTrue(printed.contains("Effect SMOKE at 0.0,64.0,0.0 in world"));
		printed = launch(steve, "Steve 0 3 0");
		assertTrue(printed.contains("velocity 0.0,3.0,0.0") && printed.endsWith("[to Steve] \u00a7eLaunched 'Steve'\n"));
		assertEquals("[to Steve] \u00a7cPlayer not found.\n", launch(steve, "Nobody"));
		assertEquals("Player not found.\n", launch(Main.CONSOLE, "Nobody"));
	}

	@Test
	public void configKeepsWhatAnOwnerEdited() throws Exception {
		File config = new File(folder.getRoot(), "config.yml");
		assertEquals("particles: true\ndefaultvector: 0,2,0\n", new String(Files.readAllBytes(config.toPath())));
		Files.write(config.toPath(), "particles: false\ndefaultvector: 0,5,0\n".getBytes());
		plugin.onEnable();
		assertEquals("particles: false\ndefaultvector: 0,5,0\n", new String(Files.readAllBytes(config.toPath())));
		// With particles false only the launch line is printed, and it uses the edited vector
		// 0,5,0.
		assertEquals("PLAYER at 0.0,64.0,0.0 in world launched with velocity 0.0,5.0,0.0\n", launch(Main.CONSOLE, "Steve"));
	}

	@Test
	public void launchesTheEntityAPlayerLooksAt() {
		assertTrue(launch(steve, "entity").contains("PIG at 10.0,64.0,0.0 in world launched with velocity 0.0,2.0,0.0"));
		assertTrue(launch(steve, "entity 0 4 0").contains("velocity 0.0,4.0,0.0\n[to Steve] \u00a7eLaunched 'PIG'"));
		// Two numbers are not a full vector, so help is shown.
		assertTrue(launch(steve, "entity 1 2").contains("\u00a7a------EntityLaunch Help------"));
		Player alex = new Player("Alex", at(30, 64, 40), -90, 10, true);
		// Alex also faces +x and hits the block at about 39,63,40, next to the diamond stack,
		// which the message names by its item stack.
		assertTrue(launch(alex, "entity").endsWith("[to Alex] \u00a7eLaunched 'ItemStack{DIAMOND x 3}'\n"));
		Player skyward = new Player("Sky", at(0, 64, 0), 0, -90, true);
		// Looking straight up, the sight line never reaches the ground and ends at the full range,
		// with no entity near enough.
		assertEquals("[to Sky] \u00a7cNo entity found.\n", launch(skyward, "entity"));
	}

	@Test
	public void launchesTheEntityNearestToAPoint() {
		// The diamond stack at 40,64,40 is about 1.41 from 39,64,39, nearer than any other entity.
		assertTrue(launch(Main.CONSOLE, "39 64 39 world").startsWith("DROPPED_ITEM at 40.0,64.0,40.0 in world launched with velocity 0.0,2.0,0.0"));
		String printed = launch(steve, "11 64 0 world 1 1 1");
		assertTrue(printed.startsWith("PIG at 10.0,64.0,0.0 in world launched with velocity 1.0,1.0,1.0") && printed.endsWith("[to Steve] \u00a7eLaunched 'PIG'\n"));
		assertEquals("No entity found.\n", launch(Main.CONSOLE, "500 64 500 world"));
	}

	@Test
	public void eachFormNeedsItsPermission() {
		Player guest = new Player("Guest", at(0, 64, 0), -90, 10, false);
		// A player without op lacks every permission, and each form then prints nothing at all.
		assertEquals("", launch(guest, "Steve") + launch(guest, "entity") + launch(guest, "10 64 0 world"));
	}
}
