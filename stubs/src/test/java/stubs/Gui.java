package stubs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/** Test helpers shared by the modules' GUI tests: event thread, component search, private state. */
public final class Gui {

    private Gui() {
    }

    public interface Job {
        void run() throws Exception;
    }

    /** Runs the job on the event thread and waits for it. */
    public static void edt(Job job) throws Exception {
        Exception[] failure = new Exception[1];
        Error[] error = new Error[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                job.run();
            } catch (Exception e) {
                failure[0] = e;
            } catch (Error e) {
                error[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        if (error[0] != null) {
            throw error[0];
        }
    }

    /** Runs the job on the event thread without waiting: for clicks that open a modal dialog. */
    public static void later(Job job) {
        SwingUtilities.invokeLater(() -> {
            try {
                job.run();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** What the job, run on the event thread, prints to System.out. */
    public static String printed(Job job) throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(bytes, true));
        try {
            edt(job);
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    /** A mouse click (count 1 or 2) on a table row, delivered to the table's mouse listeners. */
    public static void clickRow(javax.swing.JTable table, int row, int count) throws Exception {
        edt(() -> {
            java.awt.Rectangle r = table.getCellRect(row, 1, true);
            java.awt.event.MouseEvent e = new java.awt.event.MouseEvent(table, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 2, r.y + 2, count, false, java.awt.event.MouseEvent.BUTTON1);
            for (java.awt.event.MouseListener l : table.getMouseListeners()) {
                l.mouseClicked(e);
            }
        });
    }

    /** Lets the event queue drain, so repaints and invokeLater work are done. */
    public static void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(() -> { });
            Thread.sleep(50);
        }
    }

    /** A condition a test waits for; it may read private state and so throw. */
    public interface Condition {
        boolean holds() throws Exception;
    }

    public static void waitFor(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            settle();
        }
    }

    /** The first visible window for which the test holds, waiting for it to appear. */
    @SuppressWarnings("unchecked")
    public static <T extends Window> T window(Class<T> type, Predicate<T> test) throws Exception {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && type.isInstance(w) && test.test((T) w)) {
                    found[0] = w;
                    return true;
                }
            }
            return false;
        });
        return (T) found[0];
    }

    public static <T extends Window> T window(Class<T> type, String titlePart) throws Exception {
        return window(type, w -> titleOf(w).contains(titlePart));
    }

    public static boolean showing(String titlePart) {
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && titleOf(w).contains(titlePart)) {
                return true;
            }
        }
        return false;
    }

    private static String titleOf(Window w) {
        if (w instanceof Frame) {
            return String.valueOf(((Frame) w).getTitle());
        }
        if (w instanceof java.awt.Dialog) {
            return String.valueOf(((java.awt.Dialog) w).getTitle());
        }
        return "";
    }

    /** All components below root (menus included) of the given type for which the test holds. */
    public static <T> List<T> all(Container root, Class<T> type, Predicate<T> test) {
        List<T> out = new ArrayList<>();
        collect(root, type, test, out);
        return out;
    }

    private static <T> void collect(Component c, Class<T> type, Predicate<T> test, List<T> out) {
        if (type.isInstance(c) && test.test(type.cast(c))) {
            out.add(type.cast(c));
        }
        if (c instanceof JMenu) {
            collect(((JMenu) c).getPopupMenu(), type, test, out);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                collect(child, type, test, out);
            }
        }
    }

    public static <T> T find(Container root, Class<T> type, Predicate<T> test) {
        List<T> list = all(root, type, test);
        if (list.isEmpty()) {
            throw new AssertionError("no " + type.getSimpleName() + " found");
        }
        return list.get(0);
    }

    public static <T> T find(Container root, Class<T> type) {
        return find(root, type, c -> true);
    }

    /** The button or menu item whose text (with mnemonic marks removed) contains the words. */
    public static AbstractButton button(Container root, String text) {
        return find(root, AbstractButton.class, b -> b.getText() != null && b.getText().replace("_", "").contains(text));
    }

    public static JMenuItem menu(JMenuBar bar, String text) {
        for (int i = 0; i < bar.getMenuCount(); i++) {
            List<JMenuItem> items = all(bar.getMenu(i).getPopupMenu(), JMenuItem.class,
                    b -> b.getText() != null && b.getText().replace("_", "").contains(text));
            if (!items.isEmpty()) {
                return items.get(0);
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    public static JMenuItem menu(JPopupMenu popup, String text) {
        return find(popup, JMenuItem.class, b -> b.getText() != null && b.getText().contains(text));
    }

    /** The button whose tool tip contains the words. */
    public static AbstractButton tip(Container root, String text) {
        return find(root, AbstractButton.class, b -> b.getToolTipText() != null && b.getToolTipText().contains(text));
    }

    /** A mouse click on the component, for the buttons that listen with mouseClicked. */
    public static void click(Component c) throws Exception {
        edt(() -> {
            long now = System.currentTimeMillis();
            c.dispatchEvent(new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_PRESSED, now, 0, 5, 5, 1, false, java.awt.event.MouseEvent.BUTTON1));
            c.dispatchEvent(new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_RELEASED, now, 0, 5, 5, 1, false, java.awt.event.MouseEvent.BUTTON1));
            c.dispatchEvent(new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_CLICKED, now, 0, 5, 5, 1, false, java.awt.event.MouseEvent.BUTTON1));
        });
    }

    /** Records what a component draws: texts, filled rectangles and lines, each with its colour. */
    public static class Recorder extends javax.swing.DebugGraphics {
        public final List<String> texts = new ArrayList<>();
        public final List<int[]> fills = new ArrayList<>();
        public final List<int[]> lines = new ArrayList<>();
        public final List<int[]> ovals = new ArrayList<>();
        public final List<java.awt.Color> textColors = new ArrayList<>();
        public final List<java.awt.Color> fillColors = new ArrayList<>();
        public final List<java.awt.Color> lineColors = new ArrayList<>();

        Recorder(java.awt.Graphics g) {
            super(g);
        }

        @Override
        public void drawString(String text, int x, int y) {
            texts.add(text);
            textColors.add(getColor());
            super.drawString(text, x, y);
        }

        @Override
        public void fillRect(int x, int y, int w, int h) {
            fills.add(new int[] {x, y, w, h});
            fillColors.add(getColor());
            super.fillRect(x, y, w, h);
        }

        @Override
        public void fillOval(int x, int y, int w, int h) {
            ovals.add(new int[] {x, y, w, h});
            super.fillOval(x, y, w, h);
        }

        @Override
        public void drawLine(int x1, int y1, int x2, int y2) {
            lines.add(new int[] {x1, y1, x2, y2});
            lineColors.add(getColor());
            super.drawLine(x1, y1, x2, y2);
        }

        @Override
        public java.awt.Graphics create() {
            return this;
        }

        @Override
        public java.awt.Graphics create(int x, int y, int w, int h) {
            return this;
        }

        @Override
        public void dispose() {
        }
    }

    /** Paints the component into a recorder (on the event thread). */
    public static Recorder paint(Component c) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(10, 10, java.awt.image.BufferedImage.TYPE_INT_RGB);
        Recorder r = new Recorder(image.createGraphics());
        edt(() -> c.paint(r));
        return r;
    }

    /** Gives the component the keyboard focus, for handlers that only act on the focused field. */
    public static void focus(Component c) throws Exception {
        edt(() -> {
            SwingUtilities.getWindowAncestor(c).toFront();
            c.requestFocus();
        });
        waitFor(c::hasFocus);
    }

    /** Types the text into the focused field and presses Enter. */
    public static void type(javax.swing.JTextField field, String text) throws Exception {
        focus(field);
        edt(() -> {
            field.setText(text);
            field.postActionEvent();
        });
    }

    /** Reads a field of an object (or of a class, for static fields), private ones too. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object target, String name) throws Exception {
        Field f = field(target, name);
        return (T) f.get(target instanceof Class ? null : target);
    }

    public static void set(Object target, String name, Object value) throws Exception {
        Field f = field(target, name);
        f.set(target instanceof Class ? null : target, value);
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the super class
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Calls a method, private ones too, by name and argument count. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Object target, String name, Object... args) throws Exception {
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        for (; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return (T) m.invoke(target instanceof Class ? null : target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Parses a number the programs show, with a decimal comma or point. */
    public static double num(String text) {
        return Double.parseDouble(text.trim().replace(",", "."));
    }
}
