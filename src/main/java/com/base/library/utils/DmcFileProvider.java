/*
 * Empty subclass of the support FileProvider, inheriting all its behavior.
 */
package com.base.library.utils;

import android.support.v4.content.FileProvider;

public class DmcFileProvider extends FileProvider {
}
