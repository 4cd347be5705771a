/*
 * Builds the Swing window where a user loads a training file, chooses simulated annealing or
 * back-propagation, enters that algorithm's parameters and network shape, and starts learning.
 * Widget listeners keep the chosen algorithm, the slab count and each slab's activation index in
 * instance fields, and the slab-count combo hides the inputs of slabs not in use. Pressing learn
 * parses the text fields of the chosen algorithm, copies the results into static fields of
 * DataStore, stores the iteration count and then shows InitialFrame.ValidationF. Loading a file is
 * a separate step that records the file's directory and name in DataStore and passes the full path
 * to ReadFile, so this class imposes no order between the two buttons.
 */
package Neural_Network;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

//Main Class of Artificial Neural Network written in JAVA
public class ANNFrame extends javax.swing.JFrame {
    /**
     * One chooser serves every load, so each time it opens it starts in the directory the user
     * last browsed to.
     */
    JFileChooser fc = new JFileChooser();
            private static final String newline = "\n";
            ObjectManipulations o = new ObjectManipulations();
    
    /**
     * Each comboNAF holds the 0-based position, 0 to 4, of the activation function picked in
     * jComboBoxN, and starts at 0 to match the first entry each combo shows initially;
     * numberOfSlabs starts at 4 to match "4", the first entry of jComboBox2, so learn works before
     * any combo is touched.
     */
    private int combo4AF       = 0,
                combo3AF       = 0,
                combo5AF       = 0,
                combo6AF       = 0,
                numberOfSlabs  = 4;
    /**
     * Starts equal to the first entry of jComboBox1, so pressing learn before touching that combo
     * takes the simulated annealing branch.
     */
    private String LearningAlgorithm = "Simulated Annealing";
            
    /**
     *constructor
     */
    public ANNFrame() {
        // Every widget is built and wired here, but the frame is not shown; the caller must size
        // it and make it visible, as main does.
        initComponents ();
                
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        buttonGroup1 = new javax.swing.ButtonGroup();
        jButton1 = new javax.swing.JButton();
        jTextField5 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jComboBox2 = new javax.swing.JComboBox();
        jComboBox3 = new javax.swing.JComboBox();
        jComboBox4 = new javax.swing.JComboBox();
        jComboBox5 = new javax.swing.JComboBox();
        jComboBox6 = new javax.swing.JComboBox();
        jTextField6 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jTextField8 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jTextField12 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox();
        jLabel21 = new javax.swing.JLabel();

        // With a null layout each widget is placed only by its own setBounds rectangle, so nothing
        // reflows and moving one means editing its pixel values.
        getContentPane().setLayout(null);

        setTitle("Artificial Neural Network");
        // windowClosing forwards to exitForm; after listeners run, the JFrame's default close
        // operation still applies.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        jButton1.setText("load training data");
        jButton1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton1);
        jButton1.setBounds(20, 20, 200, 20);
        
        jTextField5.setHorizontalAlignment(JTextField.CENTER);
        // The iteration count is read on every learn press whatever the algorithm, so this text
        // must parse as an int for both branches.
        jTextField5.setText("10000");
        getContentPane().add(jTextField5);
        jTextField5.setBounds(430, 440, 50, 20);

        jLabel5.setText("Iterations");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(430, 420, 60, 16);

        jButton3.setText("learn");
        jButton3.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton3);
        jButton3.setBounds(420, 490, 70, 20);

        // Tabs cannot be clicked; the shown tab changes only through jComboBox1ActionPerformed,
        // which keeps it in step with LearningAlgorithm.
        jTabbedPane1.setEnabled(false);
        jPanel2.setLayout(null);

        jPanel2.setBorder(new BevelBorder(BevelBorder.RAISED));

        // jTextField1 to jTextField4 feed the annealing branch of learn: jTextField1 becomes K,
        // jTextField2 paramChange, jTextField3 Temp and jTextField4 TempFactor, each parsed as a
        // double.
        jTextField1.setForeground(new java.awt.Color(0, 0, 0));
        jTextField1.setHorizontalAlignment(JTextField.CENTER);
        jTextField1.setText("1.0");
        jPanel2.add(jTextField1);
        jTextField1.setBounds(70, 70, 50, 20);

        jLabel1.setText("Weight Modification Value");
        jPanel2.add(jLabel1);
        jLabel1.setBounds(30, 40, 160, 16);

        jLabel2.setText("Activation Function Modification Value");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(210, 40, 220, 16);

        jTextField2.setHorizontalAlignment(JTextField.CENTER);
        jTextField2.setText("10");
        jPanel2.add(jTextField2);
        jTextField2.setBounds(300, 70, 50, 20);

        jTextField3.setHorizontalAlignment(JTextField.CENTER);
        jTextField3.setText("15");
        jPanel2.add(jTextField3);
        jTextField3.setBounds(70, 150, 50, 20);

        jLabel3.setText("Initial temp");
        jPanel2.add(jLabel3);
        jLabel3.setBounds(60, 120, 70, 16);

        jLabel4.setText("temp scaling factor");
        jPanel2.add(jLabel4);
        jLabel4.setBounds(260, 120, 110, 16);

        jTextField4.setHorizontalAlignment(JTextField.CENTER);
        jTextField4.setText("0.95");
        jPanel2.add(jTextField4);
        jTextField4.setBounds(300, 150, 50, 20);

        // jLabel16 carries only a titled border around the parameter fields; it is added after
        // them, and Swing paints higher-indexed children first, so it lies beneath them and does
        // not hide them.
        jLabel16.setBorder(new TitledBorder("Parameters"));
        jPanel2.add(jLabel16);
        jLabel16.setBounds(20, 20, 430, 260);

        jPanel1.setLayout(null);

        jPanel1.setBorder(new TitledBorder("Network Architecture"));
        // Entries are the slab counts 4 down to 1, and jComboBox2ActionPerformed parses the chosen
        // string with Integer.parseInt, so each entry must stay a plain integer.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "4", "3", "2", "1" }));
        jComboBox2.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(40, 40, 100, 29);

        // jComboBox3 to jComboBox6 share these five labels; their listeners turn a label into an
        // index by case-insensitive text match, so renaming an entry here without updating the
        // handler's strings leaves that slab's index unchanged.
        jComboBox3.setModel(new DefaultComboBoxModel(new String[] { "1. GENERALIZED LOGISTIC", "2. GENERALIZED GUASSIAN", "3. GENERALIZED POLYNOMIAL", "4. STEP FUNCTION", "5. LINEAR FUNCTION" }));
        jComboBox3.setBorder(new BevelBorder(BevelBorder.RAISED));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox3);
        jComboBox3.setBounds(230, 90, 175, 29);

        // By position under the slab headings, jComboBox4 is slab 1, jComboBox3 slab 2, jComboBox5
        // slab 3 and jComboBox6 slab 4, the order getActivationFunct builds its array in.
        jComboBox4.setModel(new DefaultComboBoxModel(new String[] { "1. GENERALIZED LOGISTIC", "2. GENERALIZED GUASSIAN", "3. GENERALIZED POLYNOMIAL", "4. STEP FUNCTION", "5. LINEAR FUNCTION" }));
        jComboBox4.setBorder(new BevelBorder(BevelBorder.RAISED));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox4);
        jComboBox4.setBounds(40, 90, 175, 29);

        jComboBox5.setModel(new DefaultComboBoxModel(new String[] { "1. GENERALIZED LOGISTIC", "2. GENERALIZED GUASSIAN", "3. GENERALIZED POLYNOMIAL", "4. STEP FUNCTION", "5. LINEAR FUNCTION" }));
        jComboBox5.setBorder(new BevelBorder(BevelBorder.RAISED));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox5);
        jComboBox5.setBounds(40, 140, 175, 29);

        jComboBox6.setModel(new DefaultComboBoxModel(new String[] { "1. GENERALIZED LOGISTIC", "2. GENERALIZED GUASSIAN", "3. GENERALIZED POLYNOMIAL", "4. STEP FUNCTION", "5. LINEAR FUNCTION" }));
        jComboBox6.setBorder(new BevelBorder(BevelBorder.RAISED));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox6);
        jComboBox6.setBounds(230, 140, 175, 29);

        // By position, jTextField6 is slab 1, jTextField9 slab 2, jTextField7 slab 3 and
        // jTextField8 slab 4, the order getNeurons reads them in; with every default of 3 and four
        // slabs the stored total is 12.
        jTextField6.setHorizontalAlignment(JTextField.CENTER);
        jTextField6.setText("3");
        jPanel1.add(jTextField6);
        jTextField6.setBounds(100, 220, 50, 20);

        jTextField7.setHorizontalAlignment(JTextField.CENTER);
        jTextField7.setText("3");
        jPanel1.add(jTextField7);
        jTextField7.setBounds(260, 220, 50, 20);

        jTextField8.setHorizontalAlignment(JTextField.CENTER);
        jTextField8.setText("3");
        jPanel1.add(jTextField8);
        jTextField8.setBounds(340, 220, 50, 20);

        jTextField9.setHorizontalAlignment(JTextField.CENTER);
        jTextField9.setText("3");
        jPanel1.add(jTextField9);
        jTextField9.setBounds(180, 220, 50, 20);

        jLabel6.setText("Number of slabs");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(40, 20, 140, 16);

        jLabel7.setText("Enter number of neurons in each slab");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(140, 180, 260, 16);

        jLabel8.setText("slab 1");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(110, 200, 34, 16);

        jLabel9.setText("slab 2");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(190, 200, 34, 16);

        jLabel10.setText("slab 3");
        jPanel1.add(jLabel10);
        jLabel10.setBounds(270, 200, 34, 16);

        jLabel11.setText("slab 4");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(350, 200, 34, 16);

        jLabel17.setHorizontalAlignment(JLabel.CENTER);
        jLabel17.setText("slab 1");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(100, 70, 48, 16);

        jLabel18.setHorizontalAlignment(JLabel.CENTER);
        jLabel18.setText("slab 2");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(290, 70, 48, 16);

        jLabel19.setHorizontalAlignment(JLabel.CENTER);
        jLabel19.setText("slab 3");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(100, 120, 48, 16);

        jLabel20.setHorizontalAlignment(JLabel.CENTER);
        jLabel20.setText("slab 4");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(290, 120, 48, 16);

        // The architecture panel is nested inside the annealing tab's panel, so the slab settings
        // are visible only on that tab.
        jPanel2.add(jPanel1);
        jPanel1.setBounds(450, 20, 470, 260);

        jTabbedPane1.addTab("Simulated Annealing", jPanel2);

        // The back-propagation tab feeds the else branch of learn: jTextField10 becomes etta as a
        // double, jTextField11 the hidden neuron count and jTextField12 the output node count,
        // both as ints.
        jPanel3.setLayout(null);

        jPanel3.setBorder(new BevelBorder(BevelBorder.RAISED));
        jLabel13.setHorizontalAlignment(JLabel.CENTER);
        jLabel13.setText("Learning rate \u03B7");
        jPanel3.add(jLabel13);
        jLabel13.setBounds(170, 80, 120, 16);

        jTextField10.setHorizontalAlignment(JTextField.CENTER);
        jTextField10.setText("0.5");
        jPanel3.add(jTextField10);
        jTextField10.setBounds(200, 110, 50, 20);

        jLabel12.setBorder(new TitledBorder("Parameters"));
        jPanel3.add(jLabel12);
        jLabel12.setBounds(20, 20, 430, 210);

        jPanel4.setLayout(null);

        jPanel4.setBorder(new TitledBorder("Network Architecture"));
        jLabel14.setText("Hidden Layer Neurons");
        jPanel4.add(jLabel14);
        jLabel14.setBounds(60, 60, 140, 16);

        jLabel15.setText("Output layer Neurons");
        jPanel4.add(jLabel15);
        jLabel15.setBounds(250, 60, 130, 16);

        jTextField11.setHorizontalAlignment(JTextField.CENTER);
        jTextField11.setText("9");
        jPanel4.add(jTextField11);
        jTextField11.setBounds(90, 110, 50, 20);

        jTextField12.setHorizontalAlignment(JTextField.CENTER);
        jTextField12.setText("1");
        jPanel4.add(jTextField12);
        jTextField12.setBounds(290, 110, 50, 20);

        jPanel3.add(jPanel4);
        jPanel4.setBounds(450, 20, 470, 210);

        jTabbedPane1.addTab("Back-Propagation", jPanel3);

        getContentPane().add(jTabbedPane1);
        jTabbedPane1.setBounds(0, 70, 940, 330);

        // Entries must equal the strings tested in jComboBox1ActionPerformed and
        // jButton3ActionPerformed; any entry other than "Simulated Annealing" sends learn down the
        // back-propagation branch.
        jComboBox1.setModel(new DefaultComboBoxModel(new String[] { "Simulated Annealing", "Backpropagation" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(660, 40, 170, 25);

        jLabel21.setHorizontalAlignment(JLabel.CENTER);
        jLabel21.setText("Select Learning Algorithm");
        getContentPane().add(jLabel21);
        jLabel21.setBounds(660, 20, 160, 16);

        // pack runs under a null layout; main then replaces the resulting frame size with its own
        // setSize call.
        pack();
    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {
        // The chosen string is kept for the learn button and also picks the tab; the two tests are
        // independent, and a string matching neither leaves the current tab as it was.
        LearningAlgorithm = (String)jComboBox1.getSelectedItem();
        if(LearningAlgorithm.equalsIgnoreCase("Simulated Annealing"))
            jTabbedPane1.setSelectedComponent(jPanel2);
        if(LearningAlgorithm.equalsIgnoreCase("Backpropagation"))
            jTabbedPane1.setSelectedComponent(jPanel3);
    }

    /**
     *button 3 action listener
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        // The algorithm name is stored before any parsing, so DataStore holds it even when a later
        // parse throws.
        DataStore.LearningAlgorithm = LearningAlgorithm;
        // Only a case-insensitive match of this exact name takes this branch; every other value,
        // "Backpropagation" included, falls to the else branch.
        if(LearningAlgorithm.equalsIgnoreCase("Simulated Annealing"))
        {
            // Fields are parsed and stored one at a time; a NumberFormatException from any of them
            // ends the handler there, leaving the DataStore fields set so far updated and
            // ValidationF not shown.
            double K = Double.parseDouble(jTextField1.getText());
            DataStore.K = K;
            // The same parsed value goes into both the working field and its Initial copy, so they
            // start equal; Temp and InitialTemp below are paired the same way.
            DataStore.InitialK = K;
            
            double paramChange = Double.parseDouble(jTextField2.getText());
            DataStore.paramChange = paramChange;
            
            double Temp = Double.parseDouble(jTextField3.getText());            
            DataStore.Temp = Temp;
            DataStore.InitialTemp = Temp;
            
            double TempFactor = Double.parseDouble(jTextField4.getText());
            DataStore.TempFactor = TempFactor;
            
            // Both arrays are built for the same numberOfSlabs and in slab order, so position i in
            // each refers to one slab; for example three slabs with slab 2 set to Gaussian gives
            // {0,1,0}.
            int HiddenLayerActivationFunctionIndex[] = getActivationFunct(numberOfSlabs);
            DataStore.HiddenLayerActivationFunctionIndex = HiddenLayerActivationFunctionIndex;
            o.PrintArray(DataStore.HiddenLayerActivationFunctionIndex);
            
            int ArrayOfNeuronsInSlabs[] = getNeurons(numberOfSlabs);
            DataStore.ArrayOfNeuronsInSlabs = ArrayOfNeuronsInSlabs;
            
            // Sums only the counts read for the current slab count: with 2 slabs and fields of 3,
            // 3, 5, 7 the total is 3+3 = 6, since hidden slab fields are never read.
            int TotalNumOfNeurons = 0;
            for(int i=0; i<ArrayOfNeuronsInSlabs.length; i++)
            TotalNumOfNeurons += ArrayOfNeuronsInSlabs[i];
            DataStore.TotalNumOfNeurons = TotalNumOfNeurons;
            
            DataStore.NumberOfSlabs = numberOfSlabs;
        }
        else
        {
            // The back-propagation branch reads only the three fields of the second tab; annealing
            // values left in DataStore by an earlier press are not cleared here.
            double etta = Double.parseDouble(jTextField10.getText());
            DataStore.etta = etta;
            
            int hiddenneuronscount = Integer.parseInt(jTextField11.getText());
            DataStore.HiddenLayerNeurons = hiddenneuronscount;
            
            int outputneuronscount = Integer.parseInt(jTextField12.getText());
            DataStore.NoOfBackPropOutputNodes = outputneuronscount;
        }
        // Parsed after both branches, so text such as "100.5" throws here after the algorithm
        // fields are already stored.
        int NumberOfIterations = Integer.parseInt(jTextField5.getText());
       
        DataStore.NumberOfIterations = NumberOfIterations;
        
        // ValidationF is reached through a static member of InitialFrame; it is given the text
        // "10" and made visible each time learn finishes without an exception.
        InitialFrame.ValidationF.setTextField("10");
        InitialFrame.ValidationF.setVisible(true);
    }

    private void jComboBox6ActionPerformed(ActionEvent evt)
    {
        // Each activation handler reads its own combo, echoes the label to standard output and
        // turns it into a 0-based index by matching the five fixed labels; at most one test
        // matches, and an unmatched label leaves the previous index in place.
        String item = (String) jComboBox6.getSelectedItem();
        System.out.println(item);
        if (item.equalsIgnoreCase("1. GENERALIZED LOGISTIC"))
            combo6AF = 0;
        if (item.equalsIgnoreCase("2. GENERALIZED GUASSIAN"))
            combo6AF = 1;
        if (item.equalsIgnoreCase("3. GENERALIZED POLYNOMIAL"))
            combo6AF = 2;
        // For example picking "4. STEP FUNCTION" here sets combo6AF to 3, the value stored for
        // slab 4.
        if (item.equalsIgnoreCase("4. STEP FUNCTION"))
            combo6AF = 3;
        if (item.equalsIgnoreCase("5. LINEAR FUNCTION"))
            combo6AF = 4;
    }

    private void jComboBox5ActionPerformed(ActionEvent evt)
    {
        // jComboBox5 feeds slab 3, the third position in the activation array.
        String item = (String) jComboBox5.getSelectedItem();
        System.out.println(item);
        if (item.equalsIgnoreCase("1. GENERALIZED LOGISTIC"))
            combo5AF = 0;
        if (item.equalsIgnoreCase("2. GENERALIZED GUASSIAN"))
            combo5AF = 1;
        if (item.equalsIgnoreCase("3. GENERALIZED POLYNOMIAL"))
            combo5AF = 2;
        if (item.equalsIgnoreCase("4. STEP FUNCTION"))
            combo5AF = 3;
        if (item.equalsIgnoreCase("5. LINEAR FUNCTION"))
            combo5AF = 4;
    }

    private void jComboBox3ActionPerformed(ActionEvent evt)
    {
        // jComboBox3 feeds slab 2, the second position in the activation array.
        String item = (String) jComboBox3.getSelectedItem();
        System.out.println(item);
        if (item.equalsIgnoreCase("1. GENERALIZED LOGISTIC"))
            combo3AF = 0;
        if (item.equalsIgnoreCase("2. GENERALIZED GUASSIAN"))
            combo3AF = 1;
        if (item.equalsIgnoreCase("3. GENERALIZED POLYNOMIAL"))
            combo3AF = 2;
        if (item.equalsIgnoreCase("4. STEP FUNCTION"))
            combo3AF = 3;
        if (item.equalsIgnoreCase("5. LINEAR FUNCTION"))
            combo3AF = 4;
    }

    private void jComboBox4ActionPerformed(ActionEvent evt)
    {
        // jComboBox4 feeds slab 1, which every slab count includes.
        String item = (String) jComboBox4.getSelectedItem();
        System.out.println(item);
        if (item.equalsIgnoreCase("1. GENERALIZED LOGISTIC"))
            combo4AF = 0;
        if (item.equalsIgnoreCase("2. GENERALIZED GUASSIAN"))
            combo4AF = 1;
        if (item.equalsIgnoreCase("3. GENERALIZED POLYNOMIAL"))
            combo4AF = 2;
        if (item.equalsIgnoreCase("4. STEP FUNCTION"))
            combo4AF = 3;
        if (item.equalsIgnoreCase("5. LINEAR FUNCTION"))
            combo4AF = 4;
    }

    private void jButton1ActionPerformed(ActionEvent evt)
    {
            // Blocks until the dialog closes; a cancel or an error returns a value other than
            // APPROVE_OPTION, and then DataStore is left untouched.
            int returnVal = fc.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                File file = fc.getSelectedFile();
                String filePath = file.getPath();
                // Path receives the parent directory, not the file itself; the name is kept
                // separately below.
                DataStore.Path = file.getParent();
                // The name titles the tables that show results for this file.
                DataStore.FileName = file.getName();
                
                // The full path goes to ReadFile's constructor and the object is not kept, so only
                // what that constructor does has any effect.
                new ReadFile(filePath);
            }
    }

    private void jComboBox2ActionPerformed(ActionEvent evt)
    {
        // The chosen count, 1 to 4, is kept for learn; each block below shows the widgets for
        // slabs 1 to n and hides the rest, and each must set every slab widget itself, because
        // switching 4 to 2 to 3 relies on the 3 block turning slab 3 back on.
        numberOfSlabs = Integer.parseInt((String)jComboBox2.getSelectedItem());
        if(numberOfSlabs == 4)
        {
            jComboBox6.setVisible(true);
            jComboBox5.setVisible(true);
            jComboBox4.setVisible(true);
            jComboBox3.setVisible(true);
                
            jTextField6.setVisible(true);
            jLabel8.setVisible(true);
                
            jTextField9.setVisible(true);
            jLabel9.setVisible(true);
                
            jTextField7.setVisible(true);
            jLabel10.setVisible(true);
                
            jTextField8.setVisible(true);
            jLabel11.setVisible(true);
                
            jLabel17.setVisible(true);
            jLabel18.setVisible(true);
            jLabel19.setVisible(true);
            jLabel20.setVisible(true);
        }

        // For three slabs only slab 4's combo, neuron field and both slab 4 labels are hidden.
        if(numberOfSlabs == 3)
        {
            jComboBox5.setVisible(true);
            jComboBox4.setVisible(true);
            jComboBox3.setVisible(true);
            jComboBox6.setVisible(false);
                    
            jTextField6.setVisible(true);
            jLabel8.setVisible(true);
                    
            jTextField9.setVisible(true);
            jLabel9.setVisible(true);
                    
            jTextField7.setVisible(true);
            jLabel10.setVisible(true);
                    
            jTextField8.setVisible(false);
            jLabel11.setVisible(false);
                    
            jLabel17.setVisible(true);
            jLabel18.setVisible(true);
            jLabel19.setVisible(true);
            jLabel20.setVisible(false);                
        }

        // For two slabs the combos, neuron fields and labels of slabs 3 and 4 are hidden.
        if(numberOfSlabs == 2)
        {
            jComboBox5.setVisible(false);
            jComboBox6.setVisible(false);
           
            jComboBox4.setVisible(true);
            jComboBox3.setVisible(true);

            jTextField6.setVisible(true);
            jLabel8.setVisible(true);
           
            jTextField9.setVisible(true);
            jLabel9.setVisible(true);
           
            jTextField7.setVisible(false);
            jLabel10.setVisible(false);
           
            jTextField8.setVisible(false);
            jLabel11.setVisible(false);
          
            jLabel17.setVisible(true);
            jLabel18.setVisible(true);
            jLabel19.setVisible(false);
            jLabel20.setVisible(false);               
        }

        // For one slab only slab 1's widgets remain; hidden fields keep their text, but getNeurons
        // and getActivationFunct never read them at this count.
        if(numberOfSlabs == 1)
        {
            jComboBox4.setVisible(true);
            
            jComboBox3.setVisible(false);
            jComboBox5.setVisible(false);
            jComboBox6.setVisible(false);

            jTextField6.setVisible(true);
            jLabel8.setVisible(true);
            
            jTextField9.setVisible(false);
            jLabel9.setVisible(false);
            
            jTextField7.setVisible(false);
            jLabel10.setVisible(false);
            
            jTextField8.setVisible(false);
            jLabel11.setVisible(false);

            jLabel17.setVisible(true);
            jLabel18.setVisible(false);
            jLabel19.setVisible(false);
            jLabel20.setVisible(false);            
        }
    }

    /**
     *Called when the window is closing; the application is left running.
     */
    final void exitForm(WindowEvent evt)
    {
    }
    
    /**
     * Builds the neuron-count array by parsing each slab's field up to numberOfSlabs, in slab
     * order; the default case covers 1 and any value outside 2 to 4 by returning slab 1 alone, and
     * an empty or non-integer field throws NumberFormatException back into the learn handler.
     */
    private int[] getNeurons(int numberOfSlabs)
    {
        switch(numberOfSlabs)
        {
           default:int ArrayOfNeuronsInSlabs1[] = {Integer.parseInt(jTextField6.getText())};
                  return ArrayOfNeuronsInSlabs1;
           case 2:int ArrayOfNeuronsInSlabs2[] = {Integer.parseInt(jTextField6.getText()),
                                                  Integer.parseInt(jTextField9.getText())};
                  return ArrayOfNeuronsInSlabs2;
           case 3:int ArrayOfNeuronsInSlabs3[] = {Integer.parseInt(jTextField6.getText()),
                                                  Integer.parseInt(jTextField9.getText()),
                                                  Integer.parseInt(jTextField7.getText())};
                  return ArrayOfNeuronsInSlabs3;
           case 4:int ArrayOfNeuronsInSlabs4[] = {Integer.parseInt(jTextField6.getText()),
                                                  Integer.parseInt(jTextField9.getText()),
                                                  Integer.parseInt(jTextField7.getText()),
                                                  Integer.parseInt(jTextField8.getText())};
                  return ArrayOfNeuronsInSlabs4;
        }
    }
    
    /**
     * Same shape as getNeurons but copies the stored combo indices, so nothing here can throw; the
     * default case returns {combo4AF}, slab 1 only.
     */
    private int[] getActivationFunct(int numberOfSlabs)
    {
        switch(numberOfSlabs)
        {
           default:int HiddenLayerActivationFunctionIndex1[] = {combo4AF};
                  return HiddenLayerActivationFunctionIndex1;
           case 2:int HiddenLayerActivationFunctionIndex2[] = {combo4AF,combo3AF};
                  return HiddenLayerActivationFunctionIndex2;
           case 3:int HiddenLayerActivationFunctionIndex3[] = {combo4AF,combo3AF,combo5AF};
                  return HiddenLayerActivationFunctionIndex3;
           case 4:int HiddenLayerActivationFunctionIndex4[] = {combo4AF,combo3AF,combo5AF,combo6AF};
                  return HiddenLayerActivationFunctionIndex4;
        }
    }
    
    /**
     * Builds the frame, sets it to 1000 by 550, which replaces the size pack chose, and shows it.
     */
    public static void main(String args[]) {
       
        ANNFrame ANNF = new ANNFrame();
       
        ANNF.setSize(1000,550);
        ANNF.setVisible (true);
    }
    
    // Variables declaration - do not modify
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Declared after their use, but initComponents assigns each of these before any listener can
     * fire.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JButton jButton3;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel21;
    // End of variables declaration
}
