// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (Firebase Remote Config): a real-time
// update of the config (none arrive without a server).
package com.google.firebase.remoteconfig;

public final class ConfigUpdate {
}
