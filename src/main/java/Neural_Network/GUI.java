package Neural_Network;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Standalone test window; it is not connected to the network code.
 */
public class GUI {

     public GUI() {
        JFrame.setDefaultLookAndFeelDecorated(true);

               //Create and set up the window.
        JFrame frame = new JFrame("Artificial Neural Networks");


        JButton button = new JButton("Click Me");
        frame.add(button, BorderLayout.CENTER);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        JLabel emptyLabel = new JLabel("");
        emptyLabel.setPreferredSize(new Dimension(175, 100));
        // Added below the button, so it does not take the button's place.
        frame.getContentPane().add(emptyLabel, BorderLayout.SOUTH);


               //Display the window.
        frame.pack();
        frame.setVisible(true);
    }

    public static void main(String[] s) {
        new GUI();

     }

}
