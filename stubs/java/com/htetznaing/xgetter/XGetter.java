/*
 * Stand-in for the link resolver com.htetznaing.xgetter, which no registry here serves. It knows no
 * hosting site: it reads the page at the link (http, https or file) and takes each video source
 * that the page names, <video src=…> or <source src=… label=…>, with the cookie that the answer
 * sets.
 */
package com.htetznaing.xgetter;

import android.content.Context;
import android.os.Handler;

import com.htetznaing.xgetter.Model.XModel;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XGetter {

    private static final Pattern TAG = Pattern.compile("<(?:video|source)\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SRC = Pattern.compile("\\bsrc=[\"']([^\"']+)");
    private static final Pattern LABEL = Pattern.compile("\\blabel=[\"']([^\"']+)");

    private final Handler main;
    private OnTaskCompleted listener;

    public XGetter(Context context) {
        main = new Handler(context.getMainLooper());
    }

    public void onFinish(OnTaskCompleted listener) {
        this.listener = listener;
    }

    /**
     * Reads the page in the background and reports on the main thread: the videos found, or
     * onError when the page can't be read or names none.
     */
    public void find(final String link) {
        new Thread(() -> {
            ArrayList<XModel> videos = new ArrayList<>();
            try {
                URL page = new URL(link);
                URLConnection connection = page.openConnection();
                String html;
                try (InputStream in = connection.getInputStream()) {
                    html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                }
                String cookie = connection.getHeaderField("Set-Cookie");
                if (cookie != null) {
                    cookie = cookie.split(";", 2)[0];
                }
                Matcher tag = TAG.matcher(html);
                while (tag.find()) {
                    Matcher src = SRC.matcher(tag.group());
                    Matcher label = LABEL.matcher(tag.group());
                    if (src.find()) {
                        videos.add(new XModel(new URL(page, src.group(1)).toString(),
                                label.find() ? label.group(1) : "Default", cookie));
                    }
                }
            } catch (Exception e) {
                videos.clear();
            }
            final ArrayList<XModel> found = videos;
            main.post(() -> {
                if (found.isEmpty()) {
                    listener.onError();
                } else {
                    listener.onTaskCompleted(found, found.size() > 1);
                }
            });
        }).start();
    }

    public interface OnTaskCompleted {
        void onTaskCompleted(ArrayList<XModel> vidURL, boolean multipleQuality);

        void onError();
    }
}
