/*
 * Plugin entry point. Enabling merges the bundled config.yml as defaults, reads the settings into
 * static fields used by door and autoClose, and then registers the listener. Disabling closes
 * every tracked block.
 */
package de.ObviDor.DoorClose;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{

	
	public static Boolean playSound = true;
	public static Integer sekunden = 10;
	public static List<Material> close = new ArrayList<>();
	private static main instance;
	private door dr = new door();
	public static boolean gamemode = true;
	public static boolean shift = true;
	
	@EventHandler
	public void onEnable(){
		instance = this;
		getConfig().addDefaults(YamlConfiguration.loadConfiguration(getResource("config.yml")));
		getConfig().options().copyDefaults(true);
		
		saveDefaultConfig();
		
		System.out.println(toString() + " enabled");
		
		playSound = (Boolean) getConfig().get("PlaySound");
		sekunden = (Integer) getConfig().get("Time");
		gamemode = (Boolean) getConfig().get("BlockGamemode");
		shift = (Boolean) getConfig().get("ShiftIgnore");
		
		// Blocks are listed as numeric material ids. An id is kept only if it resolves and its
		// name contains DOOR or GATE, so an unknown id is skipped.
		for(Integer i : getConfig().getIntegerList("Blocks")){
			Material m = Material.getMaterial(i);
			if(m != null && (m.name().contains("DOOR") || m.name().contains("GATE"))){
				close.add(m);
			}
		}
		// Registered last, so clicks are only handled once the settings are loaded.
		Bukkit.getPluginManager().registerEvents(dr, this);
	}
	
	@EventHandler
	public void onDisable(){
		dr.closeAll();
		System.out.println(toString() + " disabled");
	}

    public static Plugin getInstance() {
            return instance;
    }
}
