// Stand-in for ZXingLite 1.x (com.king.zxing.camera.FrontLightMode): when the torch is offered.
package com.king.zxing.camera;

public enum FrontLightMode {
    /** Always on. */
    ON,
    /** Offered when the ambient light sensor reads dark, withdrawn when it reads bright. */
    AUTO,
    /** Never. */
    OFF
}
