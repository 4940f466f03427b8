/*
 * Relays seek bar drags to the settings screen's view model as a font size. The touch start and
 * stop callbacks only null-check their argument.
 */
package app.settings;

import android.widget.SeekBar;

import com.robortgabriel.apostolichymns.settings.DFragmentSettings;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final DFragmentSettings settings;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Changes with fromUser false, such as progress set by code, are not written. Only user
        // drags reach setFontSize.
        if (fromUser) {
            this.settings.getViewModel().setFontSize(progress);
        }
    }

    public SeekBarListener(DFragmentSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
