// Stand-in for androidtvwidget (com.open, not served by any registry): only the members this app calls.
package com.open.androidtvwidget.bridge;

/**
 * Same focus effect as OpenEffectBridge (scale plus the MainUpView frame, drawn from the
 * MainUpView's up-rect drawable when one is set); the app only tunes its animation time.
 */
public class EffectNoDrawBridge extends OpenEffectBridge {
}
