/*
 * An empty final class with no fields, methods or declared constructors.
 */
package com.ixrivio.mvvm.ext.download;

public final class DownloadStub {
}
