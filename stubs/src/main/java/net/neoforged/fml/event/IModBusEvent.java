// Stand-in for NeoForge/FML 21.1: written from the mod's calls.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
