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
        // Added at BorderLayout.CENTER after the button, so it takes the place of the button.
        frame.getContentPane().add(emptyLabel, BorderLayout.CENTER);


               //Display the window.
        frame.pack();
        frame.setVisible(true);
    }

    public static void main(String[] s) {
        new GUI();

     }

}
