/*
 * Builds the layout tool through Test's constructor and drives it with made-up mouse and action
 * events. It then checks the stored parts, their count, the choice label and the colours paint
 * produces. Each test starts from the four sample parts. A drag is always a press, a drag and a
 * release, in that order, and the button presses change which kind of part the next drag adds.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

// Drives the layout tool as main builds it; needs a display (xvfb-run where there is none).
class LayoutToolTest {
  /**
   * JUnit makes a new instance for each test method, so every test sees only the four sample
   * parts.
   */
  Test tool = new Test();

  void mouse(int id, int x, int y) {
    tool.dispatchEvent(new MouseEvent(tool, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * The release repeats the last drag point; parts are expected to appear only after this full
   * sequence.
   */
  void drag(int x1, int y1, int x2, int y2) {
    mouse(MouseEvent.MOUSE_PRESSED, x1, y1);
    mouse(MouseEvent.MOUSE_DRAGGED, x2, y2);
    mouse(MouseEvent.MOUSE_RELEASED, x2, y2);
  }

  void press(Button b) {
    // The event's command is the button's label. Dispatching it on the button itself runs that
    // button's action listeners.
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  @org.junit.jupiter.api.Test
  void startsWithTheSamplePartsAndTheNpnChoice() {
    // The samples are two wires, then a pnp and an npn transistor, and the starting choice is npn.
    assertEquals(4, tool.numParts);
    assertEquals("connection 1", ((Wire) tool.parts[0]).id);
    assertEquals("connection 2", ((Wire) tool.parts[1]).id);
    assertEquals("pnp", ((Transistor) tool.parts[2]).type);
    assertEquals("npn", ((Transistor) tool.parts[3]).type);
    assertEquals("Current choice: npn Transistor", tool.l.getText());
  }

  @org.junit.jupiter.api.Test
  void eachButtonSetsTheChoiceAndTheLabel() {
    press(tool.w);
    assertEquals("Current choice: wire", tool.l.getText());
    assertTrue(!tool.trans && !tool.npn);
    press(tool.pt);
    assertEquals("Current choice: pnp Transistor", tool.l.getText());
    assertTrue(tool.trans && !tool.npn);
    press(tool.nt);
    assertEquals("Current choice: npn Transistor", tool.l.getText());
    assertTrue(tool.trans && tool.npn);
  }

  @org.junit.jupiter.api.Test
  void dragPlacesAPartOfTheCurrentChoiceWithOrderedCorners() {
    // This first drag uses the starting npn choice, and the new part lands at index 4, after the
    // samples.
    drag(100, 60, 150, 120);
    Transistor npn = (Transistor) tool.parts[4];
    assertEquals("npn", npn.type);
    assertEquals(100, npn.x1); assertEquals(60, npn.y1); assertEquals(150, npn.x2); assertEquals(120, npn.y2);

    press(tool.pt);
    drag(300, 400, 200, 300);
    assertEquals("pnp", ((Transistor) tool.parts[5]).type);

    press(tool.w);
    // The drag runs from (500, 450) to (420, 400), yet the part stores (420, 400) and (500, 450),
    // so the smaller values always come first.
    drag(500, 450, 420, 400);
    Wire wire = (Wire) tool.parts[6];
    assertEquals(420, wire.x1); assertEquals(400, wire.y1); assertEquals(500, wire.x2); assertEquals(450, wire.y2);
    assertEquals(7, tool.numParts);
  }

  @org.junit.jupiter.api.Test
  void clicksFlatDragsAndCornersAtZeroAddNothing() {
    // Drags with no width or no height add nothing. So does a drag starting at x 0, even though it
    // spans 200 by 100.
    drag(100, 100, 100, 100);
    drag(100, 100, 100, 200);
    drag(100, 100, 200, 100);
    drag(0, 100, 200, 200);
    assertEquals(4, tool.numParts);
  }

  @org.junit.jupiter.api.Test
  void dragsPastTheFirstHundredPartsAreStillPlaced() {
    // 4 samples plus 97 drags make 101 parts, and index 100 proves storage goes past 100 entries.
    for (int i = 0; i < 97; i++) drag(100, 60, 150, 120);
    assertEquals(101, tool.numParts);
    assertEquals("npn", ((Transistor) tool.parts[100]).type);
  }

  @org.junit.jupiter.api.Test
  void paintsTransistorBandsTwoOneTwoAndWiresGreen() {
    BufferedImage image = new BufferedImage(600, 500, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    tool.paint(g);
    g.dispose();
    // Transistor B, npn, from y 140 to 400: bands 140-243, 244-295, 296-399.
    int[] ys = {140, 243, 244, 295, 296, 399};
    // The span is 400 - 140 = 260 pixels, split 2/5, 1/5, 2/5 into 104, 52 and 104. Its edges are
    // therefore at 244 and 296, and each band is tested at its first and last row.
    Color[] npn = {Color.red, Color.red, Color.blue, Color.blue, Color.red, Color.red};
    for (int i = 0; i < ys.length; i++)
      assertEquals(npn[i].getRGB(), image.getRGB(230, ys[i]), "npn at y " + ys[i]);
    // Transistor A, pnp, from y 250 to 350: blue, red, blue.
    assertEquals(Color.blue.getRGB(), image.getRGB(30, 270));
    // 100 pixels split 40, 20, 40 give 250-289, 290-309 and 310-349, so 270, 300 and 330 each fall
    // inside one band.
    assertEquals(Color.red.getRGB(), image.getRGB(30, 300));
    assertEquals(Color.blue.getRGB(), image.getRGB(30, 330));
    // This point is expected to lie on a wire, drawn green.
    assertEquals(Color.green.getRGB(), image.getRGB(340, 200));
  }
}
