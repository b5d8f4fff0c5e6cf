/*
 * Fixed layout of the screen: window positions and sizes in screen pixels, tile size and colours,
 * and precomputed tile offsets. Window positions are absolute, while tile and button positions are
 * relative to their own window.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings;

import com.rendatia.qdc_core_4_5.api.QdcApi;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class PotionOverloadScreenSettings {

    public class CONSTANTS {

        public class ITEMS {

            /**
             * Tiles are 18x18: grey in the add window, green on the player.
             */
            public static final QdcApi.QDC_CORE.ENUMS.TextureColor BG_COLOR = QdcApi.QDC_CORE.ENUMS.TextureColor.GRAY_1;
            public static final QdcApi.QDC_CORE.ENUMS.TextureColor BG_COLOR_ON_PLAYER = QdcApi.QDC_CORE.ENUMS.TextureColor.GREEN_1;
            public static final Point SIZE = new Point(18, 18);

        }

    }

    /**
     * The discovered effects: 6 columns by 4 rows.
     */
    public class ADD_LIST_WINDOW {

        public static final Point POS = new Point(10, 20);
        public static final Point SIZE = new Point(124, 84);

        public class ITEMS {
            /**
             * 24 points, the last at (104, 64). With the 18 px tile it ends at (122, 82), inside
             * the 124 by 84 window.
             */
            public static final List<Point> ITEM_POS_LIST = grid(6, 4);
        }

    }

    /**
     * The player's effects: 5 columns by 3 rows.
     */
    public class HAVE_LIST_WINDOW {

        public static final Point POS = new Point(10, 124);
        public static final Point SIZE = new Point(104, 64);

        public class ITEMS {
            /**
             * 15 points, the last at (84, 44). With the 18 px tile it ends at (102, 62), inside
             * the 104 by 64 window.
             */
            public static final List<Point> ITEM_POS_LIST = grid(5, 3);
        }

    }

    /**
     * The selected effect; the button's position is inside this window.
     */
    public class WORK_WINDOW {

        public static final Point POS = new Point(150, 20);
        public static final Point SIZE = new Point(180, 168);
        /**
         * On screen the button is at (154, 164). Its width, 172, is the window's 180 less a 4 px
         * margin on each side.
         */
        public static final Point BUTTON_POS = new Point(4, 144);
        public static final Point BUTTON_SIZE = new Point(172, 20);

    }

    /**
     * Tile positions inside a window, row by row, 20 px apart with a 4 px margin.
     */
    private static List<Point> grid(int columns, int rows) {
        List<Point> res = new ArrayList<>();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                // Points go row by row, so in a 6-column grid point 6 is (4, 24), the first tile
                // of the second row.
                res.add(new Point(4 + column * 20, 4 + row * 20));
            }
        }
        return res;
    }

}
