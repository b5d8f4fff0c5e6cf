/*
 * Puts a copy of the static packetItem stack into the server player's inventory slot named by the
 * payload, after bounds-checking the index.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.network;

import com.rendatia.qdc_quantum_potion_overload.QuantumPotionOverload;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.network.packets.myData;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ServerPayloadHandler {

    public static void handleInventoryDataOnMain(final myData.MyData data, final IPayloadContext context) {
        // Do something with the data, on the main thread
        Player player = context.player();
        int slotIndex = data.slotIndex();
        // Any index outside 0 to containerSize-1 returns without change; for example, with a
        // container size of 41, both -1 and 41 are rejected.
        if (slotIndex < 0 || slotIndex >= player.getInventory().getContainerSize()) {
            return;
        }
        // A null packetItem also leaves the slot unchanged.
        if (QuantumPotionOverload.packetItem != null) {
            player.getInventory().setItem(slotIndex, QuantumPotionOverload.packetItem.copy());
        }
    }


}
