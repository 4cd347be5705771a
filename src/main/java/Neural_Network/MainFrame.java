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
import javax.swing.JTextArea;

public class MainFrame extends JFrame
{

    /**
     * Stays true unless main clears it, so closing then disposes only this window; false makes
     * closing exit the JVM.
     */
    boolean inAnApplet = true;
    final boolean shouldFill = true;
    final boolean shouldWeightX = true;
    /**
     * Static, so each new MainFrame replaces the text area reachable through the class.
     */
    static JTextArea uneditableText;
    private int NumberOfTestSamples;

    public MainFrame()
    {
        Container contentPane = getContentPane();
	GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
        contentPane.setLayout(gridbag);

        //Image icons and labels shown on the buttons
        ImageIcon icon = new ImageIcon("C:\\Documents and Settings\\Administrator\\My Documents\\My Pictures\\Accademic\\NN.gif");
        ImageIcon icon2 = new ImageIcon("C:\\Documents and Settings\\Administrator\\My Documents\\My Pictures\\Accademic\\KNN2.gif");
        ImageIcon icon3 = new ImageIcon("C:\\Documents and Settings\\Administrator\\My Documents\\My Pictures\\Accademic\\PCA2.gif");
        ImageIcon icon4 = new ImageIcon("C:\\Documents and Settings\\Administrator\\My Documents\\My Pictures\\Accademic\\SVM.gif");
        ImageIcon icon5 = new ImageIcon("C:\\Documents and Settings\\Administrator\\My Documents\\My Pictures\\Accademic\\GA3.gif");
        ImageIcon icon6 = new ImageIcon("C:\\Documents and Settings\\Administrator\\My Documents\\My Pictures\\Accademic\\S2N32.gif");

        JLabel label1 = new JLabel("", icon, JLabel.CENTER);
        JLabel label2 = new JLabel("", icon2, JLabel.CENTER);
        JLabel label3 = new JLabel("", icon3, JLabel.CENTER);
        JLabel label4 = new JLabel("", icon4, JLabel.CENTER);
        JLabel label5 = new JLabel("", icon5, JLabel.CENTER);
        JLabel label6 = new JLabel("", icon6, JLabel.CENTER);

        JButton NeuralNetsButton = new JButton("");
        // The picture comes from a child label, which is why the button's own text is left empty.
        NeuralNetsButton.add("Neural Networks",label1);

        // One constraints object is reused for every component; setConstraints stores a copy, so
        // later edits do not move earlier buttons.
        c.gridx = 1;
	c.gridy = 0;
        // This anchor is never reset, so every later component also anchors NORTH.
        c.anchor = GridBagConstraints.NORTH;
	gridbag.setConstraints(NeuralNetsButton, c);
        contentPane.add(NeuralNetsButton);


        NeuralNetsButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
        // Each click builds a new frame, so repeated clicks open several windows.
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

        JButton KNNButton = new JButton("");
        KNNButton.add(label2);

        c.gridx = 1;
	c.gridy = 3;
	gridbag.setConstraints(KNNButton, c);
        contentPane.add(KNNButton);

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

               //Uneditable text area for output
        uneditableText = new JTextArea();

        uneditableText.setEditable(false);
	// Internal padding adds 500 pixels to the area's minimum width and height.
	c.ipady = 500;
        c.ipadx = 500;
	c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        // Column 2 sits right of the button column, and a height of 6 spans rows 0 to 5, matching
        // the six buttons.
        c.gridx = 2;
	c.gridy = 0;
        c.gridwidth = 3;
	c.gridheight = 6;
	gridbag.setConstraints(uneditableText, c);
        uneditableText.setBackground(Color.white);
        contentPane.add(uneditableText);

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
                    System.exit(0);
                }
            }
        });

    }

            public static void main(String[] args)
             {

          final MainFrame MF = new MainFrame();
          // Must be cleared before the window can be closed, or closing would only dispose it.
          MF.inAnApplet = false;
          MF.setTitle("Microarray Analysis Tool");
          MF.toFront();
          MF.pack();
          // setSize after pack overrides the packed size, so the window always opens at 1000 by
          // 1000.
          MF.setSize(1000,1000);
          MF.setVisible(true);
             }
            
} //end of mainframe class
