// Stand-in for Mojang DFU (serialization): written from the mod's calls.
package com.mojang.serialization;

public class MapCodec<A> {
}
