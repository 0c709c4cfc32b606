/*
 * Starts SimpleVideoPlayer under Robolectric with a given intent and inspects the VideoView it
 * created, reading the URI and headers from VideoView's private fields.
 */
package com.example.sofatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SimpleVideoPlayerTest {

    private VideoView play(Intent intent) {
        SimpleVideoPlayer player = Robolectric.buildActivity(SimpleVideoPlayer.class, intent).setup().get();
        // The player sets the VideoView as its content view, so it is the content frame's first
        // child.
        return (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void playsItsUrlWithTheCookieAsAHeader() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleVideoPlayer.class)
                .putExtra("url", "http://127.0.0.1/movie.mp4").putExtra("cookie", "session=42");
        VideoView video = play(intent);
        // mUri and mHeaders are the platform VideoView's private fields, filled by setVideoURI.
        assertEquals("http://127.0.0.1/movie.mp4", ReflectionHelpers.getField(video, "mUri").toString());
        Map<String, String> headers = ReflectionHelpers.getField(video, "mHeaders");
        assertEquals("session=42", headers.get("Cookie"));
        // START shows that onCreate went on to call start after setting the URI.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void sendsNoHeadersWithoutACookie() {
        VideoView video = play(new Intent(RuntimeEnvironment.getApplication(), SimpleVideoPlayer.class)
                .putExtra("url", "http://127.0.0.1/movie.mp4"));
        // SimpleVideoPlayer passes a null map, not an empty one, when the cookie extra is missing.
        assertNull(ReflectionHelpers.getField(video, "mHeaders"));
    }
}
