/*
 * Window colours shared by the screens, taken from the core library's texture colour set: a black
 * fill and a white border, grouped under WINDOW.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings;

import com.rendatia.qdc_core_4_5.api.QdcApi;

public class GlobalSettings {

    public class WINDOW {

        public static final QdcApi.QDC_CORE.ENUMS.TextureColor WINDOW_FILL_COLOR = QdcApi.QDC_CORE.ENUMS.TextureColor.BLACK_1;
        public static final QdcApi.QDC_CORE.ENUMS.TextureColor WINDOW_BORDER_COLOR = QdcApi.QDC_CORE.ENUMS.TextureColor.WHITE_1;

    }

}
