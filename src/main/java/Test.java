/*
 * Frame for laying out transistors and wires with the mouse. The three buttons set the trans and
 * npn flags that choose the next part. mousePressed stores the anchor corner and sets drag.
 * mouseDragged updates the second corner and repaints the rubber band. mouseReleased normalizes
 * the two corners and appends a Transistor or Wire to the parts array. paint draws the band and
 * then every stored part. The constructor seeds four sample parts.
 */
import java.awt.Button;
import java.awt.Canvas;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class
Test extends Frame implements MouseListener, MouseMotionListener, ActionListener {
Part [] parts;
int numParts, x1, y1, x2, y2;
/**
 * trans and npn together encode the tool: true/true is an npn transistor, true/false is pnp, and
 * trans false is a wire.
 */
boolean drag, trans, npn;
Button nt, pt, w;
Label l;

class
DrawOn extends Canvas {
DrawOn() {}
   public void paint(Graphics g) {
        for (int i = 0; i < Test.this.numParts; i++)
            Test.this.parts[i].draw(g);
   }
} 

public void
mouseMoved(MouseEvent e) {}

public void
mouseDragged(MouseEvent e) {
  // drag is true only between mousePressed and mouseReleased, so motion without a held button
  // changes nothing.
  if (drag) {
	System.out.println("Drag");
	x2 = e.getX(); y2 = e.getY();
	repaint();
	}
}

class
CloseIt extends WindowAdapter {
  CloseIt() {}
public void 
  windowClosing(WindowEvent we)
  { System.exit(0);}
}

public void
paint (Graphics g) {
  if (drag)  g.drawRect(Math.min(x1,x2), Math.min(y1,y2), Math.abs(x2-x1), Math.abs(y2-y1));

  for (int i = 0; i < numParts; i++)
    parts[i].draw(g);
}

public void
actionPerformed (ActionEvent e) {
  Object o = e.getSource();
  // Only three buttons send events to this listener, so anything other than nt or pt is the wire
  // button.
  if (o == nt)  {trans = true; npn = true; l.setText("Current choice: npn Transistor");}
   else if (o == pt)   {trans = true; npn = false; l.setText("Current choice: pnp Transistor");}
         else   {trans = false; npn = false; l.setText("Current choice: wire");}
}

public static void
main (String args[])
{
 Test T = new Test ();
 T.show();
}

public
Test () {
super("Sample VLSI layout tool");
setLayout(new FlowLayout());
x1 = y1 = x2 = y2 = 0;
// Slots 0 to numParts-1 hold parts; mouseReleased doubles the array when it is full.
parts = new Part[100];
numParts = 0;
drag = false;
// Starts on npn, which matches the label's initial text.
trans = npn = true;

nt = new Button("npn Transistor"); add(nt); nt.addActionListener(this);
pt = new Button("pnp Transistor"); add(pt); pt.addActionListener(this);
w = new Button("     Wire     "); add(w); w.addActionListener(this);
addWindowListener(new CloseIt());
l = new Label("Current choice: npn Transistor"); add(l);

// These parts are only printed; they are never added to parts, so they are not painted.
Part P = new Part();
P.print();
Part Q = new Part("y");
Q.print();
Wire one = new Wire();
one.print();

Wire w = new Wire("connection 1", 40, 250, 180, 280);
parts[numParts++] = w;
Wire x = new Wire("connection 2", 280, 170, 400, 240);
parts[numParts++] = x;
w.print();

Transistor transA = new Transistor ("Transistor A", "pnp", 20, 250, 40, 350);
parts[numParts++] = transA;
Transistor transB = new Transistor ("Transistor B", "npn", 180, 140, 280, 400);
parts[numParts++] = transB;
transA.print();

addMouseListener(this);
addMouseMotionListener(this);
repaint();
setSize(600, 500);
}

public void mouseClicked(MouseEvent e) {
    System.out.println("Clicked x= "+e.getX()+" y = "+e.getY());
}

public void mousePressed(MouseEvent e) {
   // Anchor corner for both the rubber band and the new part.
   drag = true;
   System.out.println("Pressed x= "+e.getX()+" y = "+e.getY());
   x1 = e.getX();
   y1 = e.getY();
 }

public void mouseReleased(MouseEvent e) {
   drag = false;
   x2 = e.getX();
   y2 = e.getY();
   // normalize so that (x1, y1) is the top-left corner
   {int y1t = y1, x1t = x1;
    // The copies keep the old x1 and y1, because the min overwrites them before the max reads
    // them.
    x1 = Math.min(x1t, x2);
    x2 = Math.max(x1t, x2);
    y1 = Math.min(y1t, y2);
    y2 = Math.max(y1t, y2);}
   System.out.println("Released x= "+e.getX()+" y = "+e.getY());
   // Rejects boxes with zero width or height, such as a click released at the press point, and
   // boxes whose top or left edge is at 0 or less.
   if (x1 > 0 && y1 > 0 && x2 != x1 && y2 != y1) {
    // Starting at 100 slots, a full array grows to 200, then 400.
    if (numParts == parts.length) parts = java.util.Arrays.copyOf(parts, 2 * numParts);
    if (trans && npn) parts[numParts++] = new Transistor ("Transistor ", "npn", x1, y1, x2, y2);
    else if (trans && !npn)  parts[numParts++] = new Transistor ("Transistor ", "pnp", x1, y1, x2, y2);
    else parts[numParts++] = new Wire ("Connection", x1, y1, x2, y2);
   }
  // Runs even when no part was added, so the outline drawn during the drag is replaced by a plain
  // paint.
  repaint();
   }

public void mouseEntered(MouseEvent e) {}
public void mouseExited(MouseEvent e)  {}
}
