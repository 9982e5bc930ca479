/*
 * Runs the stub server as a child JVM in a fresh temp directory, feeds it a script of set, click,
 * wait and get lines, and checks only the end of what it prints. check writes the script and, when
 * config is not null, plugins/DoorClose/config.yml. It then expects printedLast just before the
 * closing "DoorClose v1.0 disabled" line.
 */
package de.ObviDor.DoorClose;

import static org.hamcrest.CoreMatchers.endsWith;
import static org.junit.Assert.assertThat;

import java.nio.file.*;
import org.junit.Test;

public class ConsoleTest {

	static void check(String config, String lines, String printedLast) throws Exception {
		Path dir = Files.createTempDirectory("server"), in = Files.write(dir.resolve("in"), lines.getBytes());
		if (config != null) Files.write(Files.createDirectories(dir.resolve("plugins/DoorClose")).resolve("config.yml"), config.getBytes());
		Process p = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit").directory(dir.toFile())
				.redirectInput(in.toFile()).start();
		assertThat(new String(p.getInputStream().readAllBytes()), endsWith(printedLast + "DoorClose v1.0 disabled\n"));
	}

	@Test
	public void shutsOpenedBlocksAfterTime() throws Exception {
		// Clicking the upper half (data 8) opens the door below it. That door is still open at
		// tick 199, and at tick 200 all three blocks close, each with a sound.
		check(null, "set 0 0 0 WOODEN_DOOR 0\nset 0 1 0 WOODEN_DOOR 8\nset 1 0 0 FENCE_GATE 0\nset 2 0 0 TRAP_DOOR 4\n"
				+ "click 0 1 0\nclick 1 0 0\nclick 2 0 0\nclick 2 0 0\nwait 199\nget 0 0 0\nwait 1\nget 2 0 0\n",
				"WOODEN_DOOR 4\nsound DOOR_CLOSE at 0 0 0\nsound DOOR_CLOSE at 1 0 0\nsound DOOR_CLOSE at 2 0 0\nTRAP_DOOR 0\n");
	}

	@Test
	public void leavesSneakingAndCreativeClicksOpen() throws Exception {
		check(null, "set 0 0 0 FENCE_GATE 0\nset 1 0 0 TRAP_DOOR 0\nclick 0 0 0 sneak\nclick 1 0 0 creative\nwait 200\n",
				"FENCE_GATE 4\nTRAP_DOOR 4\n");
	}

	@Test
	public void readsUserConfigOverDefaults() throws Exception {
		// Time 2 makes the close come at tick 40, so the trapdoor is open at 39 and shut at 40.
		// The sneaking click now counts, and no sound prints. The gate, id 107, is not in Blocks,
		// so it stays open.
		check("Time: 2\nPlaySound: false\nShiftIgnore: false\nBlocks: [0, 96, 999]\n", "set 0 0 0 TRAP_DOOR 0\nset 1 0 0 FENCE_GATE 0\n"
				+ "click 0 0 0 sneak\nclick 1 0 0\nwait 39\nget 0 0 0\nwait 1\nget 0 0 0\nget 1 0 0\n", "TRAP_DOOR 4\nTRAP_DOOR 0\nFENCE_GATE 4\n");
	}

	@Test
	public void shutsPendingBlocksOnStop() throws Exception {
		check(null, "set 0 0 0 TRAP_DOOR 0\nclick 0 0 0\n", "TRAP_DOOR 4\nsound DOOR_CLOSE at 0 0 0\n");
	}

	@Test
	public void keepsFirstDeadlineAndLeavesShutBlocksShut() throws Exception {
		// The deadline at tick 200 finds the block shut and leaves it shut without a sound. The
		// block reopened at 200 is still open at 300 and closes only on stop.
		check(null, "set 0 0 0 TRAP_DOOR 0\nclick 0 0 0\nwait 100\nclick 0 0 0\nwait 100\nclick 0 0 0\nwait 100\nget 0 0 0\n",
				"TRAP_DOOR 0\nTRAP_DOOR 4\nTRAP_DOOR 4\nsound DOOR_CLOSE at 0 0 0\n");
	}
}
