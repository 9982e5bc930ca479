/*
 * Listens for right-clicks and starts one autoClose per block location. Sneaking or creative
 * players are skipped when the matching config flags are set. The block type must be both in the
 * configured list and in the door, gate or trapdoor lists, and an upper door half is swapped for
 * the lower one. The static map is shared with autoClose, which removes its own entry when its
 * task runs.
 */
package de.ObviDor.DoorClose;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class door implements Listener{

	public static List<Material> doors = Arrays.asList(Material.WOODEN_DOOR, Material.ACACIA_DOOR, Material.BIRCH_DOOR, Material.DARK_OAK_DOOR, Material.JUNGLE_DOOR, Material.SPRUCE_DOOR);
	public static List<Material> gates = Arrays.asList(Material.ACACIA_FENCE_GATE, Material.BIRCH_FENCE_GATE, Material.DARK_OAK_FENCE_GATE, Material.JUNGLE_FENCE_GATE, Material.SPRUCE_FENCE_GATE, Material.FENCE_GATE);
	public static HashMap<Location, autoClose> door = new HashMap<>();
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void doorOpen(PlayerInteractEvent e){
		Action action = e.getAction();
		Block clicked = e.getClickedBlock();
		if(action == Action.RIGHT_CLICK_BLOCK){
			if(e.getPlayer().isSneaking() && main.shift){
				return;
			}
			if(e.getPlayer().getGameMode().equals(GameMode.CREATIVE) && main.gamemode){
				return;
			}
			if(main.close.contains(clicked.getType())){
				if(clicked.getType().equals(Material.TRAP_DOOR) || gates.contains(clicked.getType()) || doors.contains(clicked.getType())){
					// track two-block doors by their lower half
					if(doors.contains(clicked.getType()) && clicked.getRelative(BlockFace.DOWN).getType().equals(clicked.getType())){
						clicked = clicked.getRelative(BlockFace.DOWN);
					}
					// A repeat click while a timer is pending adds nothing, so the delay counts
					// from the first click.
					if(!door.containsKey(clicked.getLocation())){
						door.put(clicked.getLocation(), new autoClose(clicked));
					}
				}
			}
		}
	}
	
	public void closeAll(){
		for(Location loc : door.keySet()){
			// Cancelling before closing keeps the scheduled task from running after shutdown; the
			// entries stay in the map.
			door.get(loc).end();
			door.get(loc).close();
		}
	}
	
	public static void remove(Location location) {
		if(door.containsKey(location)){
			door.remove(location);
		}
		
	}
}
