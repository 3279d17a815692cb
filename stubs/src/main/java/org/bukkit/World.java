// Stand-in for a Minecraft world; the server has one, named "world".
package org.bukkit;

public class World {
}
