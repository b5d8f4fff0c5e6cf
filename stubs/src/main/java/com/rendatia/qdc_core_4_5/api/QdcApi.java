// Replacement for the core library mod's API: colours, and the player's stored
// particles and discovered items. STORED and DISCOVERED are how data is put in.
package com.rendatia.qdc_core_4_5.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class QdcApi {
    public static class QDC_CORE {
        public static class ENUMS {
            public enum TextureColor {
                BLACK_1(0xFF000000), WHITE_1(0xFFFFFFFF), GRAY_1(0xFF8B8B8B), GREEN_1(0xFF3C8527);

                public final int argb;

                TextureColor(int argb) {
                    this.argb = argb;
                }
            }
        }

        public static class FUNCTIONS {
            /** The particles the player has stored. */
            public static final ParticleCollection STORED = new ParticleCollection();
            /** The items the player has discovered, each with the particles it is made of. */
            public static final Map<ItemStack, ParticleCollection> DISCOVERED = new LinkedHashMap<>();

            public static List<ItemStack> getDiscoveredPotionsByVialType(Item vialType) {
                List<ItemStack> res = new ArrayList<>();
                for (ItemStack stack : DISCOVERED.keySet()) {
                    if (stack.getItem() == vialType) {
                        res.add(stack);
                    }
                }
                return res;
            }

            /** Null for a stack that was not discovered. */
            public static ParticleCollection getItemParticles(ItemStack stack) {
                ParticleCollection particles = DISCOVERED.get(stack);
                return particles == null ? null : particles.clone();
            }

            /** How many times the stored particles cover the cost. */
            public static int countCanMakeAmount(ParticleCollection cost) {
                int res = Integer.MAX_VALUE;
                for (Map.Entry<String, Double> entry : cost.amounts.entrySet()) {
                    if (entry.getValue() > 0) {
                        res = Math.min(res, (int) Math.floor(STORED.get(entry.getKey()) / entry.getValue()));
                    }
                }
                return res;
            }

            /** Takes the cost from the store when it covers it; otherwise takes nothing and gives false. */
            public static boolean removeParticleCollection(ParticleCollection cost) {
                if (countCanMakeAmount(cost) < 1) {
                    return false;
                }
                cost.amounts.forEach((type, amount) -> STORED.add(type, -amount));
                return true;
            }

            public static void addParticles(ParticleCollection particles) {
                particles.amounts.forEach(STORED::add);
            }
        }
    }
}
