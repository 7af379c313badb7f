// Stand-in for the Exposed hooking framework's Application (native code, not served): a plain Application.
package me.weishu.exposed;

public class ExposedApplication extends android.app.Application {
}
