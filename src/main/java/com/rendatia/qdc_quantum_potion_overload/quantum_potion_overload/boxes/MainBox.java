/*
 * Static hooks for saving, loading and clearing per-player mod data and for processing items on a
 * server level; each method body is empty.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.boxes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class MainBox {
    public static void saveData(Player curPlayer) {

    }

    public static void clearModData() {

    }

    public static void loadModData(Player curPlayer) {

    }

    public static void processItems(ServerLevel serverLevel) {

    }
}
