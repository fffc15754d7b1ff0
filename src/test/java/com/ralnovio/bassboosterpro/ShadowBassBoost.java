// Stand-in for the phone's bass boost engine.
package com.ralnovio.bassboosterpro;

import android.media.audiofx.BassBoost;
import java.nio.*;
import java.util.Optional;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;

@Implements(BassBoost.class)
public class ShadowBassBoost extends ShadowAudioEffect {
	@Override
	protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer p) {
		// The parameter id is read from the first four bytes. Strength-supported gets a 4-byte
		// reply for an int; other ids, such as strength, get 2 bytes for a short.
		return Optional.of(ByteBuffer.allocate(p.getInt(0) == BassBoost.PARAM_STRENGTH_SUPPORTED ? 4 : 2));
	}
}
