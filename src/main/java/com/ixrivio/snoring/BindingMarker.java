/*
 * An empty class that only carries the data binding BindingBuildInfo annotation.
 */
package com.ixrivio.snoring;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingMarker {
}
