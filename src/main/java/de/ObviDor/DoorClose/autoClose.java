/*
 * Closes one door, fence gate or trapdoor after a delay. The constructor snapshots the block's raw
 * data and type, then schedules a task. When the task runs, it closes the block if it is still
 * open and removes the block from door's tracking map, so a later click can track it again.
 */
package de.ObviDor.DoorClose;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.material.TrapDoor;
import org.bukkit.scheduler.BukkitTask;

public class autoClose {
	
	private Integer sekunden = main.sekunden;
	private Block b;
	private Byte data;
	private Material material;
	private BukkitTask timer;
	
	public autoClose(Block b){
		this.b = b;
		// Raw data at the moment of tracking; close() writes it back with the open bit cleared.
		data = b.getState().getRawData();
		material = b.getType();
		
		// The delay is counted in ticks at 20 per second, so the default of 10 seconds gives 200
		// ticks.
		timer = Bukkit.getScheduler().runTaskLater(main.getInstance(), new Runnable() {
			@Override
			public void run() {
				if(b != null){
					if(isOpen(b.getState())){
						close();
					}
				}
				end();
				door.remove(b.getLocation());
			}
		}, sekunden*20);
	}

	public void end(){
		
		timer.cancel();
	}
	
	
	public void close(){
		// Clearing the value 4 turns open data 6 into closed data 2.
		b.setData((byte) (data & ~4));
		b.getState().update();
		if(main.playSound){
			b.getWorld().playSound(b.getLocation(), Sound.DOOR_CLOSE, 1.0F, 1.0F);
		}
	}
	
	public boolean isOpen(BlockState bs){
		Byte b = bs.getData().getData();
		if(door.doors.contains(material)){
			// the lower door half carries the open flag in bit 2
			if(b >= 4){
				return true;
			}
		}else if(door.gates.contains(material)){
			if(bs.getData().toString().startsWith("OPEN")){
				return true;
			}
		}else if(material.equals(Material.TRAP_DOOR)){
			TrapDoor trap = (TrapDoor) bs.getData();
			if(trap.isOpen()){
				return true;
			}
		}
		return false;
		
	}
}
