// Replacement for the core library mod's API: an amount of each particle type.
package com.rendatia.qdc_core_4_5.api;

import java.util.Map;
import java.util.TreeMap;

public class ParticleCollection {
    public final Map<String, Double> amounts = new TreeMap<>();

    public ParticleCollection add(String type, double amount) {
        amounts.merge(type, amount, Double::sum);
        return this;
    }

    public double get(String type) {
        return amounts.getOrDefault(type, 0d);
    }

    @Override
    public ParticleCollection clone() {
        ParticleCollection copy = new ParticleCollection();
        copy.amounts.putAll(amounts);
        return copy;
    }

    public void multiply(double factor) {
        amounts.replaceAll((type, amount) -> amount * factor);
    }

    public void divide(double divisor) {
        amounts.replaceAll((type, amount) -> amount / divisor);
    }
}
