/* Stand-in for Forge 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraftforge.fml.common.eventhandler;

/**
 * Forge's Event carries cancel state and a result; this one carries neither.
 */
public class Event {
}
