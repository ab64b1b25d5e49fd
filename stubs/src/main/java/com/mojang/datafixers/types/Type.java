// Stand-in for Mojang DFU (serialization): written from the mod's calls.
package com.mojang.datafixers.types;

public class Type<A> {
}
