/*
 * Stand-in for the applet viewer (the browser host the applets ran in).
 * Usage: AppletHost AppletClass [codebase=DIR/] [name=value ...]
 * Document base: the directory that holds the applet's classes; code base: the document base
 * resolved with the codebase argument, as the applet tag's attribute does.
 */
package stubs;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class AppletHost implements AppletStub, AppletContext {

    private final Applet applet;
    private final URL documentBase;
    private final URL codeBase;
    private final Map<String, String> parameters = new HashMap<>();

    private AppletHost(Applet applet, String[] args) throws IOException {
        this.applet = applet;
        String name = applet.getClass().getName().replace('.', '/') + ".class";
        URL classUrl = applet.getClass().getClassLoader().getResource(name);
        String path = applet.getClass().getName();
        int depth = path.length() - path.replace(".", "").length();
        String up = "./";
        for (int i = 0; i < depth; i++) {
            up += "../";
        }
        documentBase = new URL(classUrl, up);
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq > 0) {
                parameters.put(args[i].substring(0, eq), args[i].substring(eq + 1));
            }
        }
        String codebase = parameters.get("codebase");
        codeBase = codebase == null ? documentBase : new URL(documentBase, codebase);
    }

    public static void main(String[] args) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
                AppletHost host = new AppletHost(applet, args);
                applet.setStub(host);
                applet.init();
                applet.start();
                JFrame frame = new JFrame(args[0]);
                frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
                frame.add(applet);
                frame.getContentPane().setPreferredSize(new java.awt.Dimension(
                        host.size("width", 300), host.size("height", 150)));
                frame.pack();
                frame.setVisible(true);
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private int size(String name, int standard) {
        String value = parameters.get(name);
        return value == null ? standard : Integer.parseInt(value);
    }

    // AppletStub

    public boolean isActive() {
        // Always true in this stub, even before start and after stop, unlike the applet viewer,
        // which reports an applet as active only between its start and stop.
        return true;
    }

    public URL getDocumentBase() {
        return documentBase;
    }

    public URL getCodeBase() {
        return codeBase;
    }

    public String getParameter(String name) {
        return parameters.get(name);
    }

    public AppletContext getAppletContext() {
        return this;
    }

    public void appletResize(int width, int height) {
        applet.setSize(width, height);
    }

    // AppletContext

    public AudioClip getAudioClip(URL url) {
        // Gives null for every URL in this stub, where the applet viewer loads a playable clip.
        return null;
    }

    public Image getImage(URL url) {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

    public Applet getApplet(String name) {
        // Null for every name in this stub, while an applet context returns the applet on the page
        // with that name.
        return null;
    }

    public Enumeration<Applet> getApplets() {
        return Collections.enumeration(Collections.singletonList(applet));
    }

    public void showDocument(URL url) {
        showDocument(url, "_self");
    }

    public void showDocument(URL url, String target) {
        System.out.println(url);
        try {
            // Read-only before the page loads: the load runs on its own thread, and switching
            // editability during it rebuilds the views under the loader.
            JEditorPane page = new JEditorPane();
            page.setEditable(false);
            page.setPage(url);
            JFrame window = new JFrame(url.toString());
            window.add(new JScrollPane(page));
            window.setSize(700, 500);
            window.setVisible(true);
        } catch (IOException e) {
            System.out.println(e);
        }
    }

    public void showStatus(String status) {
        System.out.println(status);
    }

    /**
     * Discards the stream, so getStream gives null for every key, unlike AppletContext, which
     * keeps streams by key.
     */
    public void setStream(String key, InputStream stream) {
    }

    public InputStream getStream(String key) {
        return null;
    }

    public Iterator<String> getStreamKeys() {
        return Collections.emptyIterator();
    }
}
