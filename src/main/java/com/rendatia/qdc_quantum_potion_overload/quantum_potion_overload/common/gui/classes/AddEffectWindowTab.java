/*
 * Holds the list of potion items for the add-effect window, up to 24, and tracks which of them the
 * mouse is over. Each added item is placed at the slot from ITEM_POS_LIST that matches its index,
 * and curIndex advances with every accepted item.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes;

import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings.PotionOverloadScreenSettings;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class AddEffectWindowTab {
    public boolean hasSpace = true;
    public List<PotionEffectItem> itemList = new ArrayList<>();
    public int curIndex = 0;
    public PotionEffectItem curItemHover = null;

    /**
     * Items beyond the 24th are ignored without notice; hasSpace turns false once the list is
     * full.
     */
    public void add(PotionEffectItem potion) {
        if (itemList.size() < 24) {
            itemList.add(potion);
            // curIndex equals the new item's index here, because it only advances after a
            // successful add, so the first item takes slot 0.
            itemList.get(curIndex).setPos(PotionOverloadScreenSettings.ADD_LIST_WINDOW.ITEMS.ITEM_POS_LIST.get(curIndex));
            if (itemList.size() == 24) {
                hasSpace = false;
            }
            curIndex++;
        }
    }

    /**
     * The result is reset on every call, and the first item that contains the mouse wins.
     */
    public void checkIfHoveringOver(Point windowPos, int mouseX, int mouseY) {
        curItemHover = null;
        for (PotionEffectItem item : itemList) {
            if (item.checkIfHoveringOver(windowPos, mouseX, mouseY)) {
                curItemHover = item;
                break;
            }
        }
    }
}
