// Stand-in for the NIM UI kit (com.netease.nim.uikit), which is not served by Maven Central:
// the chat-screen customization callers pass on; the plain chat screen here uses none.
package com.netease.nim.uikit.api.model.session;

public class SessionCustomization {
}
