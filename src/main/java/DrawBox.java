/*
 * Applet that draws a rubber-band rectangle while the mouse is dragged: mouseDown stores the
 * anchor and enters drag mode, mouseDrag stores the moving corner and repaints, and mouseUp leaves
 * drag mode so the next paint shows the prompt again.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.Graphics;

public class DrawBox extends Applet {
  int startX, startY, currentX, currentY;
  boolean dragMode = false;

  public void paint(Graphics g) {
     if (dragMode)
        g.drawRect(Math.min(startX, currentX),
                   Math.min(startY, currentY),
                   Math.abs(currentX - startX),
                   Math.abs(currentY - startY));
     else
        g.drawString("Draw a box by dragging the mouse", 10, 25);
  }

  public boolean mouseDown(Event evt, int x, int y) {
     dragMode = true;
     startX = x;
     startY = y;
     return true;
  }

  public boolean mouseUp(Event evt, int x, int y) {
     dragMode = false;
     return true;
  }

 public boolean mouseDrag(Event evt, int x, int y) {
     if (dragMode) {
        currentX = x;
        currentY = y;
        repaint();
     }
     return true;
  }
}
