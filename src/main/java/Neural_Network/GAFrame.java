/*
 * Collects genetic-algorithm settings in a Swing form and starts a run when Run is pressed. The
 * click handler reads five text fields and a check box. It builds a GA from the first three values
 * and DataStore.FileIndex, then writes the generation count, crossover flag and threshold into
 * static DataStore fields, along with fixed k-nearest-neighbour settings. If data is present it
 * runs GA.Genetics and logs to InitialFrame's text area. Bad input or missing data is reported in
 * a message dialog instead.
 */
package Neural_Network;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class GAFrame extends javax.swing.JFrame {
    
    /** Creates new form GAFrame */
    public GAFrame() {
        initComponents();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // By their bounds, fields 1 to 5 sit under the labels for genes, chromosomes, niches,
        // generations and classification threshold, in that order.
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jTextField5 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();

        // With no layout manager, each component's position and size come only from its setBounds
        // call.
        getContentPane().setLayout(null);

        setTitle("Genetic Algorithms");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                // exitForm is empty, so closing falls back to JFrame's default close operation,
                // which hides the frame and leaves the program running.
                exitForm(evt);
            }
        });

        jTextField1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(50, 80, 50, 20);

        jTextField2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        getContentPane().add(jTextField2);
        jTextField2.setBounds(220, 80, 50, 20);

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("No of Genes");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(30, 40, 80, 16);

        jTextField3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        getContentPane().add(jTextField3);
        jTextField3.setBounds(390, 80, 50, 20);

        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("No of Generations");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(80, 140, 120, 16);

        jTextField4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        getContentPane().add(jTextField4);
        jTextField4.setBounds(120, 180, 50, 20);

        jButton1.setText("Run");
        jButton1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton1);
        jButton1.setBounds(210, 280, 70, 26);

        jCheckBox1.setText("Crossing Over");
        getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(190, 220, 120, 24);

        jTextField5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        getContentPane().add(jTextField5);
        jTextField5.setBounds(320, 180, 50, 20);

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText("Classification threshold");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(270, 140, 150, 16);

        // The panel's children are positioned relative to the panel, which itself sits at (10,
        // 10). The chromosome and niche labels therefore appear above fields 2 and 3.
        jPanel1.setLayout(null);

        jPanel1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("No of Chromosomes");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(180, 30, 130, 16);

        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("No of Niches");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(360, 30, 90, 16);

        // This label has no text; its titled border draws the "GA Parameters" group box around the
        // panel's contents.
        jLabel6.setBorder(new javax.swing.border.TitledBorder("GA Parameters"));
        jPanel1.add(jLabel6);
        jLabel6.setBounds(10, 10, 450, 230);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 10, 470, 260);

        pack();
        // The null layout gives pack nothing to measure, so the frame takes the size its parts need.
        setSize(500, 370);
    }//GEN-END:initComponents
    
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt){
        
        // A blank or non-numeric field throws NumberFormatException and shows the fill-in message.
        // The threshold is parsed after the generation count and crossover flag are stored, so a
        // bad threshold leaves those two already written.
        try{
            // The GA is built from fields 1 to 3 before the DataStore settings below are written.
            GA ga = new GA(Integer.parseInt(jTextField1.getText()),
            Integer.parseInt(jTextField2.getText()),
            Integer.parseInt(jTextField3.getText()),
            DataStore.FileIndex);
            
            DataStore.NoOfGenerations = Integer.parseInt(jTextField4.getText());

            // The crossover choice is stored as an int flag: 1 when ticked, 0 otherwise.
            if(jCheckBox1.isSelected())
                DataStore.CrossingOverIndex =1;
            else
                DataStore.CrossingOverIndex =0;

            DataStore.GAClassificationThreshold = Double.parseDouble(jTextField5.getText());
            // These classifier settings are fixed and cannot be changed from this form: KNN with k
            // = 3, Euclidean distance, one run, leave-one-out validation.
            DataStore.LearningAlgorithm = "KNN";
            DataStore.KNNK = 3;
            DataStore.KNNdistance_measure = "Euclidean";
            DataStore.Runs = 1;
            DataStore.ValidationMethod = "leave-one-out";
            
            try{
                // Accessing the data throws a NullPointerException when none is loaded
                if(DataStore.Data[0][0] == 0){}
                InitialFrame.jTextArea1.append("Running Genetic Algorithms........\n");
                // This runs on the Swing event thread, so the form stays unresponsive until
                // Genetics returns. A NullPointerException raised inside Genetics is also reported
                // as "No data currently loaded".
                ga.Genetics();
                
                
            }
            catch(NullPointerException npe){
                // showMessageDialog is static; the new, never-shown JFrame only serves as the
                // dialog's parent.
                InitialFrame.jOptionPane1.showMessageDialog(new JFrame(), "No data currently loaded");
            }
        }
        catch(NumberFormatException nfe){
            InitialFrame.jOptionPane1.showMessageDialog(new JFrame(), "Please fill in all fields!");
        }
    }
    
    /** Called when the window is closing; does nothing */
    final void exitForm(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_exitForm
    }//GEN-LAST:event_exitForm
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Run still reads DataStore and writes to InitialFrame, even when the form is started
        // standalone.
        new GAFrame().show();
    }
    
    //GEN-BEGIN:variables
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JButton jButton1;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JLabel jLabel5;
    //GEN-END:variables
    
}
