/*
 * Holds up to 15 effect items for one tab of the player effect window. Each item is placed at the
 * next slot from the configured position list, and the tab tracks the first item the mouse is
 * over.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.player_data;

import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.PotionEffectItem;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings.PotionOverloadScreenSettings;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class PlayerEffectWindowTab {

    public boolean hasSpace = true;
    public List<PotionEffectItem> itemList = new ArrayList<PotionEffectItem>();
    public int curIndex = 0;
    public PotionEffectItem curItemHover = null;

    public void add(PotionEffectItem potion){
        if(itemList.size() < 15) {
            itemList.add(potion);
            // curIndex equals the new item's index here, because it only advances after a
            // successful add. At 15 items hasSpace turns false and any further adds are ignored.
            itemList.get(curIndex).setPos(PotionOverloadScreenSettings.HAVE_LIST_WINDOW.ITEMS.ITEM_POS_LIST.get(curIndex));
            if(itemList.size() == 15){
                hasSpace = false;
            }
            curIndex++;
        }
    }

    public void checkIfHoveringOver(Point windowPos, int mouseX, int mouseY){
        curItemHover = null;
        for(PotionEffectItem item : itemList){
            if(item.checkIfHoveringOver(windowPos, mouseX, mouseY)){
                curItemHover = item;
                break;
            }
        }
    }

}
