// Stand-in for the applet viewer, DrawBox's host, which JDK 17 no longer has: it holds a new
// DrawBox in a Frame and starts it as a viewer does. It is not a rebuilt viewer.
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer {
  public static void main(String[] args) {
    DrawBox applet = new DrawBox();
    Frame frame = new Frame("DrawBox");
    frame.add(applet);
    frame.setSize(400, 300);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { System.exit(0); }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
