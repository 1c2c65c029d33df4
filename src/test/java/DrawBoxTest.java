/*
 * Paints DrawBox into an off-screen 400 by 300 image and counts non-white pixels to check what it
 * draws. Mouse events go straight to the component, so no window is opened. JUnit builds a new
 * instance for each test, so each test starts with a fresh box.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

// Sends DrawBox the mouse events its host would, and reads what it paints.
class DrawBoxTest {
  DrawBox box = new DrawBox();

  /**
   * The image is filled white first, so dark() counts only what paint adds. Black is set as the
   * starting colour, and a new image is made on every call, so it shows the box's state at that
   * moment.
   */
  BufferedImage painted() {
    BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 400, 300);
    g.setColor(Color.black);
    box.paint(g);
    g.dispose();
    return image;
  }

  /**
   * Counts the pixels that are not white in the half-open area [x0, x1) by [y0, y1). A pixel of
   * any colour counts.
   */
  int dark(BufferedImage image, int x0, int y0, int x1, int y1) {
    int n = 0;
    for (int x = x0; x < x1; x++)
      for (int y = y0; y < y1; y++)
        if (image.getRGB(x, y) != Color.white.getRGB()) n++;
    return n;
  }

  /**
   * Button 1, one click, no modifiers and time 0 stand in for a real press.
   */
  void mouse(int id, int x, int y) {
    box.dispatchEvent(new MouseEvent(box, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @org.junit.jupiter.api.Test
  void paintsOnlyTheHintBeforeADrag() {
    BufferedImage image = painted();
    // More than 50 marks are needed in the top 30 rows, and none below them.
    assertTrue(dark(image, 0, 0, 400, 30) > 50);
    assertEquals(0, dark(image, 0, 30, 400, 300));
  }

  @org.junit.jupiter.api.Test
  void paintsTheBoxBetweenTheTwoPointsOfADragUpAndLeft() {
    // The drag runs up and left, so the drag end (200, 150) is the top-left corner and the press
    // (300, 250) is the bottom-right. The checks cover both corners and a point on the top and
    // left edges, and require the inside and the area above and left of the box to stay white.
    mouse(MouseEvent.MOUSE_PRESSED, 300, 250);
    mouse(MouseEvent.MOUSE_DRAGGED, 200, 150);
    BufferedImage image = painted();
    int black = Color.black.getRGB();
    assertEquals(black, image.getRGB(200, 150));
    assertEquals(black, image.getRGB(300, 250));
    assertEquals(black, image.getRGB(250, 150));
    assertEquals(black, image.getRGB(200, 200));
    assertEquals(0, dark(image, 201, 151, 300, 250));
    assertEquals(0, dark(image, 0, 0, 199, 149));
  }
}
