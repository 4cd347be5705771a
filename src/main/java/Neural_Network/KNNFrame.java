/*
 * Shows a small Swing form for the K-nearest-neighbour classifier, with a text field for K, a
 * combo box choosing Euclidean or Pearsons, and CV and Test buttons. Both buttons parse K and copy
 * it, with the chosen metric, into DataStore, which is how the settings reach other code. Test
 * then constructs TestIndependentSetKNN, while CV marks KNN as the learning algorithm, sets one
 * run and shows the shared validation frame. The metric changes only when the combo box fires an
 * action, so an untouched combo keeps the default Euclidean.
 */
package Neural_Network;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

public class KNNFrame extends JFrame {
    
    //Definitions
    private JButton jButton2;//Button 2
    private JLabel jLabel1;//Label 1
    private JLabel jLabel2;//Label 2
    private JButton jButton1;//Button 1
    private JComboBox jComboBox1;//Combo box 1
    private JTextField jTextField1;//Text field 1

    //Creates a Knn Frame
    public KNNFrame() {
        
        //Initialise the components of this object
        initComponents();
    }

    /**
     * This places every component in a single GridBagLayout column, and pack sizes the frame to
     * them, though main later replaces that size with setSize.
     */
    private void initComponents() {
        
        //Definitions
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jComboBox1 = new JComboBox<>();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();

        getContentPane().setLayout(new GridBagLayout());

        setTitle("K-Nearest Neighbour");
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(" K=");
        jLabel1.setVerticalAlignment(SwingConstants.TOP);
        // Justification 2 and position 0 are TitledBorder's CENTER and DEFAULT_POSITION, which
        // center the title on the border's top edge.
        jLabel1.setBorder(new TitledBorder(null, "Select a value for K", 2, 0));

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 50;
        gridBagConstraints.insets = new Insets(0, 0, 50, 0);
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        getContentPane().add(jLabel1, gridBagConstraints);

        jTextField1.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField1.setText("3");
        // The text field shares cell (0,0) with the K label, so the two overlap rather than stack;
        // the combo box and second label do the same in row 5.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.weightx =3;
        getContentPane().add(jTextField1, gridBagConstraints);

        // The first item matches the initial value of distance_measure, so the combo and the field
        // agree before any selection.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Euclidean", "Pearsons" }));
        jComboBox1.setBorder(new BevelBorder(BevelBorder.RAISED));
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 40;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        getContentPane().add(jComboBox1, gridBagConstraints);

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Distance Metric=");
        jLabel2.setVerticalAlignment(SwingConstants.TOP);
        jLabel2.setBorder(new TitledBorder(null, "Select a Distance Metric", 2, 0));
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 50;
        getContentPane().add(jLabel2, gridBagConstraints);

        jButton1.setText("CV");
        jButton1.setBorder(new BevelBorder(BevelBorder.RAISED));
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx =0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.ipady = 5;
        // Both buttons sit in row 8, and the opposite 100-pixel right and left insets push CV to
        // the left and Test to the right.
        gridBagConstraints.insets = new Insets(50, 0, 0, 100);
        getContentPane().add(jButton1, gridBagConstraints);

        jButton2.setText("Test");
        jButton2.setBorder(new BevelBorder(BevelBorder.RAISED));
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx =0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(50, 100, 0, 0);
        getContentPane().add(jButton2, gridBagConstraints);

        pack();
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-integer text such as an empty field,
     * and nothing here catches it, so DataStore keeps its previous K and no test runs.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        //Test the independent set using the values from the K-Nearest Neighbour frame
        K = Integer.parseInt(jTextField1.getText());        
        DataStore.KNNK = K;
        DataStore.KNNdistance_measure = distance_measure;
        // The instance is not stored, so whatever it does must happen during construction, reading
        // the DataStore values just set.
        new TestIndependentSetKNN();
    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {
        
        //Get the selected combo box item
        distance_measure=(String) jComboBox1.getSelectedItem();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        
        //Open the cross-validation frame using the values from the K-Nearest Neighbour frame
        K = Integer.parseInt(jTextField1.getText());
        DataStore.KNNK = K;
        DataStore.KNNdistance_measure = distance_measure;
        DataStore.LearningAlgorithm = "KNN";
        DataStore.Runs = 1;
        // ValidationF is a static field of InitialFrame, so that frame must exist before CV is
        // pressed; its text field is preset to agree with the single run.
        InitialFrame.ValidationF.setTextField("1");
        InitialFrame.ValidationF.setVisible(true);
    }

    /**
     * This does nothing, so closing the window falls back on JFrame's default close operation,
     * which hides the frame and which this class leaves unchanged.
     */
    final void exitForm(WindowEvent evt) {
    }
    
    /**
     * Runs the form on its own at 250x350, placed at screen position (500,0).
     */
    public static void main(String args[]) {
     
        //Instance of KNNFrame
        KNNFrame KNNF = new KNNFrame();
        //Set its size
        KNNF.setSize(250, 350);
        //Set its location
        KNNF.setLocation(500, 0);
        //Make it visible
        KNNF.setVisible(true);

    }
    
    //Integer for K
    private int K = 3;
    
    //String for the distance measure
    private String distance_measure="Euclidean";//Initally set to Euclidean
}
