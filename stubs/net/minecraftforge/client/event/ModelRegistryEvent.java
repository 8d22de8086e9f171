/* Stand-in for Forge 1.12.2, not the real class: only what the mod and the host example call. */
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
