// Stand-in for the start-up SDK's kit, which can't be had here: SdkStarter.start is handed one.
package com.lib.sdk;

public class StartupKit {
}
