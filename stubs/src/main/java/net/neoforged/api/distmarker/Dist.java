// Stand-in for the NeoForge loader: the two sides a mod can load on.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
