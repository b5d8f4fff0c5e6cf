/*
 * Builds the work window's particle text lines from a particle collection and the amounts held in
 * the core API's STORED collection.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.particle_box;

import com.rendatia.qdc_core_4_5.api.ParticleCollection;
import com.rendatia.qdc_core_4_5.api.QdcApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The work window's particle list: one line a particle type, with the cost (or the refund) beside
 * what the player has stored of it.
 */
public class ParticleGuiItemBox {
    public ParticleCollection particles;
    public boolean isRefund;
    public List<String> lines = new ArrayList<>();

    public ParticleGuiItemBox(ParticleCollection particles, boolean isRefund) {
        this.particles = particles;
        this.isRefund = isRefund;
        refresh();
    }

    /**
     * Re-reads the stored amounts, for example after a payment.
     */
    public void refresh() {
        // The list is cleared first, so a refresh replaces the lines rather than adding to them.
        lines.clear();
        // There is one line per entry, in the map's order. For example, fire at 4 with 9 stored
        // gives "fire cost 4.0, stored 9.0".
        particles.amounts.forEach((type, amount) -> lines.add(String.format("%s %s %.1f, stored %.1f",
                type, isRefund ? "refund" : "cost", amount, QdcApi.QDC_CORE.FUNCTIONS.STORED.get(type))));
    }
}
