/*
 * Android activity that takes all its behavior unchanged from Capacitor's BridgeActivity.
 */
package tech.taldelia.training;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
