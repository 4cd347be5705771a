/*
 * Builds the program's launcher window. It uses a GridBagLayout with six image buttons stacked in
 * column 1 (rows 0–5) and a large read-only text area to their right. Clicking a wired button
 * builds and shows a new tool frame each time, so repeated clicks open separate windows. One
 * GridBagConstraints object is reused for every component, so a setting made for one component
 * carries over to the ones added after it. What closing the window does depends on inAnApplet,
 * which main clears before showing the frame.
 */
package Neural_Network;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

public class InitialFrame extends JFrame
{

    /**
     * Read only when the window is closing, so main can change it after the constructor has run.
     * Its default of true makes closing dispose just this frame.
     */
    boolean inAnApplet = true;
    final boolean shouldFill = true;
    final boolean shouldWeightX = true;
    /**
     * Static, so each new InitialFrame replaces the text area reachable through the class.
     */
    static JTextArea jTextArea1 = new JTextArea();
    static JOptionPane jOptionPane1 = new JOptionPane();
    static ValidationFrame ValidationF = new ValidationFrame();
    private int NumberOfTestSamples;

    public InitialFrame()
    {
        Container contentPane = getContentPane();
	GridBagLayout gridbag = new GridBagLayout();
	// Shared by every component. GridBagLayout.setConstraints stores a copy, so later edits to c
	// leave components already placed unchanged.
	GridBagConstraints c = new GridBagConstraints();
        contentPane.setLayout(gridbag);

        //Image icons and labels shown on the buttons, loaded from the classpath beside this class
        ImageIcon icon = new ImageIcon(InitialFrame.class.getResource("NN.gif"));
        ImageIcon icon2 = new ImageIcon(InitialFrame.class.getResource("KNN2.gif"));
        ImageIcon icon3 = new ImageIcon(InitialFrame.class.getResource("PCA2.gif"));
        ImageIcon icon4 = new ImageIcon(InitialFrame.class.getResource("SVM.gif"));
        ImageIcon icon5 = new ImageIcon(InitialFrame.class.getResource("GA3.gif"));
        ImageIcon icon6 = new ImageIcon(InitialFrame.class.getResource("S2N32.gif"));

        JLabel label1 = new JLabel("", icon, JLabel.CENTER);
        JLabel label2 = new JLabel("", icon2, JLabel.CENTER);
        JLabel label3 = new JLabel("", icon3, JLabel.CENTER);
        JLabel label4 = new JLabel("", icon4, JLabel.CENTER);
        JLabel label5 = new JLabel("", icon5, JLabel.CENTER);
        JLabel label6 = new JLabel("", icon6, JLabel.CENTER);

        JButton NeuralNetsButton = new JButton("");
        // The label goes in as a child component of the button rather than as the button's icon.
        // The string is passed as the add constraint.
        NeuralNetsButton.add("Neural Networks",label1);

        c.gridx = 1;
	c.gridy = 0;
        // Never reset, so every button added after this one is also anchored to the north of its
        // cell.
        c.anchor = GridBagConstraints.NORTH;
	gridbag.setConstraints(NeuralNetsButton, c);
        contentPane.add(NeuralNetsButton);


        NeuralNetsButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
        // Each click creates a new frame at 1000×750 placed at (250,0). This listener keeps no
        // reference to it.
        ANNFrame ANNF = new ANNFrame();
        ANNF.setSize(1000, 750);
        ANNF.setLocation(250,0);
        ANNF.setVisible(true);
            }
          });
 
        JButton SVMButton = new JButton("");
        SVMButton.add(label4);

        c.gridx = 1;
	c.gridy = 1;
	gridbag.setConstraints(SVMButton, c);
        contentPane.add(SVMButton);

        JButton GAButton = new JButton("");
        GAButton.add(label5);

        c.gridx = 1;
	c.gridy = 2;
	gridbag.setConstraints(GAButton, c);
        contentPane.add(GAButton);

        GAButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
        // A new, smaller 500×370 frame is created on each click, placed at (500,0).
        GAFrame GAF = new GAFrame();
        GAF.setSize(500, 370);
        GAF.setLocation(500,0);
        GAF.setVisible(true);
            }
          });

        JButton KNNButton = new JButton("");
        KNNButton.add(label2);

        c.gridx = 1;
	c.gridy = 3;
	gridbag.setConstraints(KNNButton, c);
        contentPane.add(KNNButton);

        KNNButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
        KNNFrame KNNF = new KNNFrame();
        KNNF.setSize(250, 350);
        KNNF.setLocation(500,0);
        KNNF.setVisible(true);
            }
          });

        JButton FeatureSelectionButton = new JButton("");
        FeatureSelectionButton.add(label6);

        c.gridx = 1;
	c.gridy = 4;
	gridbag.setConstraints(FeatureSelectionButton, c);
        contentPane.add(FeatureSelectionButton);

        FeatureSelectionButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
        FeatSelFrame FSF = new FeatSelFrame();
        FSF.setSize(500, 650);
        FSF.setLocation(500,0);
        FSF.setVisible(true);
            }
          });

        JButton PCAButton = new JButton("");
        PCAButton.add(label3);

        c.gridx = 1;
	c.gridy = 5;
	gridbag.setConstraints(PCAButton, c);
        contentPane.add(PCAButton);

        PCAButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
        // The PCA constructor shows its own component table.
        new PCA();
            }
          });

               //Uneditable text area for output
        jTextArea1 = new JTextArea();

        jTextArea1.setEditable(false);
	// These padding, fill and weight settings are made after all the buttons are placed, so only
	// the text area receives them. With weights of 1 and BOTH fill, it takes all the extra space
	// on a resize, while the buttons, at weight 0, keep their preferred size.
	c.ipady = 500;
        c.ipadx = 500;
	c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        c.gridx = 2;
	c.gridy = 0;
        // With gridwidth 3 and gridheight 6 the area spans rows 0–5, level with the whole button
        // column.
        c.gridwidth = 3;
	c.gridheight = 6;
	gridbag.setConstraints(jTextArea1, c);
        jTextArea1.setBackground(Color.white);
        contentPane.add(jTextArea1);

        addWindowListener(new WindowAdapter()
        {

            public void windowClosing(WindowEvent e)
            {
                if (inAnApplet)
                {
                    dispose();
                }
                else
                {
                    // Ends the whole JVM, so any tool frames opened from this launcher close too.
                    System.exit(0);
                }
            }
        });

        setTitle("Microarray Analysis Tool");
        // pack lays out and sizes the components first. setSize then replaces the packed size with
        // a fixed 1000×1000.
        pack();
        setSize(1000,1000);
    }

            public static void main(String[] args)
             {

          final InitialFrame MF = new InitialFrame();
          // Set before the window is shown, so closing this launcher goes through System.exit
          // rather than dispose.
          MF.inAnApplet = false;
          MF.toFront();
          MF.setVisible(true);
             }
            
} //end of mainframe class
