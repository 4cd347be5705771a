/*
 * Builds a Swing window where the user chooses a gene selection method (signal-to-noise, ICED or
 * TNOM), the number of genes to take, and whether the analysis is independent or model-coupled,
 * and then runs it. The combo box and radio button handlers keep three private fields in step with
 * the controls. The Run handler copies those fields and the typed counts into static DataStore
 * fields. For independent analysis it then runs SignalToNoiseModified on DataStore.Data and shows
 * the result in a table window. Counts are read only from the panel of the method that is
 * currently selected.
 */
package Neural_Network;

import Jama.Matrix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JOptionPane;

public class FeatSelFrame extends javax.swing.JFrame {
    
    /**
     * Current selection method; it starts as the first entry of jComboBox2 and the first tab, so
     * controls and state agree before any event fires.
     */
    private String FeatureSelection = "Signal_to_Noise";
    private int topGenes = 0;
    private int bottomGenes = 0;
    private int absGenes = 0;
    /**
     * Either "UP_Down_Best" (separate top and bottom counts) or "Abs_Best" (one count); the
     * default matches jRadioButton1 being selected at start.
     */
    private String GenesToget = "UP_Down_Best";
    /**
     * Compared case-insensitively in the Run handler against the two strings in jComboBox1, so it
     * must hold one of them exactly, apart from case.
     */
    private String FeatureSelectionType = "Independent Analysis";
    
    /** Creates new form FeatSelFrame */
    public FeatSelFrame() {
        initComponents();
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        jTextField3 = new javax.swing.JTextField();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jLabel1 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jRadioButton4 = new javax.swing.JRadioButton();
        jLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jRadioButton11 = new javax.swing.JRadioButton();
        jLabel31 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jTextField31 = new javax.swing.JTextField();
        jTextField11 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jTextField4 = new javax.swing.JTextField();
        jLabel211 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        
        // With no layout manager every component keeps the pixel rectangle given by its setBounds
        // call, so moving a control means editing its coordinates by hand.
        getContentPane().setLayout(null);
        
        setTitle("Feature Selection");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });
        
        // The tabs cannot be clicked, so the panel shown changes only through jComboBox2 or
        // setFrame, which keeps the visible panel tied to FeatureSelection.
        jTabbedPane1.setEnabled(false);
        jPanel2.setLayout(null);
        
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jTextField3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel2.add(jTextField3);
        jTextField3.setBounds(110, 80, 50, 20);
        
        jTextField1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel2.add(jTextField1);
        jTextField1.setBounds(210, 80, 50, 20);
        
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("top");
        jPanel2.add(jLabel3);
        jLabel3.setBounds(120, 60, 30, 16);
        
        jLabel4.setText("bottom");
        jPanel2.add(jLabel4);
        jLabel4.setBounds(210, 60, 40, 16);
        
        // The two signal-to-noise radio buttons are not in a ButtonGroup, so their handlers clear
        // each other by hand and switch which text fields are enabled.
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("Select genes from top and bottom");
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });
        
        jPanel2.add(jRadioButton1);
        jRadioButton1.setBounds(80, 30, 220, 24);
        
        jLabel1.setBorder(new javax.swing.border.TitledBorder(""));
        jPanel2.add(jLabel1);
        jLabel1.setBounds(70, 40, 240, 80);
        
        jTextField2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Disabled at start because the absolute-best option begins unselected; jRadioButton4's
        // handler enables it.
        jTextField2.setEnabled(false);
        jPanel2.add(jTextField2);
        jTextField2.setBounds(160, 200, 50, 20);
        
        jRadioButton4.setText("Select abs. best genes");
        jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton4ActionPerformed(evt);
            }
        });
        
        jPanel2.add(jRadioButton4);
        jRadioButton4.setBounds(80, 170, 160, 24);
        
        jLabel2.setBorder(new javax.swing.border.TitledBorder(""));
        jPanel2.add(jLabel2);
        jLabel2.setBounds(70, 180, 240, 60);
        
        jTabbedPane1.addTab("Signal-to-noise", jPanel2);
        
        jPanel3.setLayout(null);
        
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jRadioButton11.setSelected(true);
        jRadioButton11.setText("Select genes from top and bottom");
        jRadioButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton11ActionPerformed(evt);
            }
        });
        
        jPanel3.add(jRadioButton11);
        jRadioButton11.setBounds(80, 30, 220, 24);
        
        jLabel31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel31.setText("top");
        jPanel3.add(jLabel31);
        jLabel31.setBounds(120, 60, 30, 16);
        
        jLabel41.setText("bottom");
        jPanel3.add(jLabel41);
        jLabel41.setBounds(210, 60, 40, 16);
        
        jTextField31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel3.add(jTextField31);
        jTextField31.setBounds(110, 80, 50, 20);
        
        jTextField11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel3.add(jTextField11);
        jTextField11.setBounds(210, 80, 50, 20);
        
        jLabel11.setBorder(new javax.swing.border.TitledBorder(""));
        jPanel3.add(jLabel11);
        jLabel11.setBounds(70, 40, 240, 80);
        
        jTabbedPane1.addTab("ICED", jPanel3);
        
        jPanel4.setLayout(null);
        
        jPanel4.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jTextField4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel4.add(jTextField4);
        jTextField4.setBounds(160, 110, 50, 20);
        
        jLabel211.setBorder(new javax.swing.border.TitledBorder(null, "Select abs. best genes", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.DEFAULT_POSITION));
        jPanel4.add(jLabel211);
        jLabel211.setBounds(90, 90, 190, 60);
        
        jTabbedPane1.addTab("TNOM", jPanel4);
        
        getContentPane().add(jTabbedPane1);
        jTabbedPane1.setBounds(40, 140, 370, 310);
        
        // These item strings are the exact values that FeatureSelectionType takes and that
        // jButton1ActionPerformed tests for.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Independent Analysis", "Model-coupled Analysis" }));
        jComboBox1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(240, 60, 180, 29);
        
        jButton1.setText("Run");
        jButton1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        
        getContentPane().add(jButton1);
        jButton1.setBounds(190, 560, 81, 26);
        
        // The item order must match the indices used in setFrame (0 signal-to-noise, 1 ICED, 2
        // TNOM), and the strings must match the tests in the handlers.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Signal_to_Noise", "ICED", "TNOM" }));
        jComboBox2.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(40, 60, 180, 29);
        
        jLabel5.setText("Selection Method");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(80, 30, 110, 16);
        
        jLabel6.setText("Feature Selection Type");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(260, 30, 140, 16);
        
        pack();
    }//GEN-END:initComponents
    
    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        // The cast holds because the model was filled with strings only.
        FeatureSelectionType = (String)jComboBox1.getSelectedItem();
        
    }//GEN-LAST:event_jComboBox1ActionPerformed
    
    private void jRadioButton11ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton11ActionPerformed
        // Clicking an already selected button clears it without firing this branch, so GenesToget
        // keeps its previous value; on the ICED tab it is "UP_Down_Best" unless the
        // signal-to-noise panel changed it.
        if (jRadioButton11.isSelected() == true)
        {
            GenesToget = "UP_Down_Best";
            jTextField31.setEnabled(true);
            jTextField11.setEnabled(true);
        }
        
        
    }//GEN-LAST:event_jRadioButton11ActionPerformed
    
    private void jRadioButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton4ActionPerformed
        if (jRadioButton4.isSelected() == true)
        {
            // The absolute-best count comes from jTextField2, while the top and bottom fields are
            // disabled so they cannot be edited while they are ignored.
            GenesToget = "Abs_Best";
            jRadioButton1.setSelected(false);
            jTextField2.setEnabled(true);
            jTextField3.setEnabled(false);
            jTextField1.setEnabled(false);
        }
        
        
    }//GEN-LAST:event_jRadioButton4ActionPerformed
    
    /**
     * If the user unselects this button by clicking it again, the if fails and nothing changes, so
     * GenesToget stays "UP_Down_Best" with no radio button shown as selected.
     */
    private void jRadioButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton1ActionPerformed
        if (jRadioButton1.isSelected() == true)
        {
            GenesToget = "UP_Down_Best";
            jRadioButton4.setSelected(false);
            jTextField2.setEnabled(false);
            jTextField3.setEnabled(true);
            jTextField1.setEnabled(true);
        }
    }//GEN-LAST:event_jRadioButton1ActionPerformed
    
    private void jComboBox2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        // At most one of the following tests can match, because the three names differ even when
        // case is ignored.
        FeatureSelection = (String)jComboBox2.getSelectedItem();
        if(FeatureSelection.equalsIgnoreCase("Signal_to_Noise"))
        {
            jTabbedPane1.setSelectedComponent(jPanel2);
        }
        if(FeatureSelection.equalsIgnoreCase("ICED"))
        {
            jTabbedPane1.setSelectedComponent(jPanel3);
        }
        if(FeatureSelection.equalsIgnoreCase("TNOM"))
        {
            jTabbedPane1.setSelectedComponent(jPanel4);
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed
    
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        // These are written before any count is parsed, so they reach DataStore even when parsing
        // later fails with NumberFormatException.
        DataStore.FeatureSelection = FeatureSelection;
        DataStore.GenesToget = GenesToget;
        
        System.out.println(FeatureSelectionType); 
        // Integer.parseInt throws NumberFormatException for empty or non-numeric text; for
        // example, an empty "bottom" field jumps straight to the catch below, and neither the
        // messages nor the analysis after it run.
        try {
            if(FeatureSelection.equalsIgnoreCase("Signal_to_Noise"))
            {
                // For signal-to-noise, only the fields of the active radio option are parsed, so
                // text left in the other option's fields is never read and does not have to be
                // valid.
                if(GenesToget.equalsIgnoreCase("UP_Down_Best"))
                {
                    DataStore.topGenes = Integer.parseInt(jTextField3.getText());
                    DataStore.bottomGenes = Integer.parseInt(jTextField1.getText());
                    
                }
                else // for selecting absolute best genes
                {
                    DataStore.absGenes = Integer.parseInt(jTextField2.getText());
                }
            } 
            
            // ICED always uses top and bottom counts and TNOM always uses one absolute count,
            // whatever GenesToget holds.
            if(FeatureSelection.equalsIgnoreCase("ICED"))
            {
                DataStore.topGenes = Integer.parseInt(jTextField31.getText());
                DataStore.bottomGenes = Integer.parseInt(jTextField11.getText());
                
            }
            if(FeatureSelection.equalsIgnoreCase("TNOM"))
            {
                DataStore.absGenes = Integer.parseInt(jTextField4.getText());
            }
            // Model-coupled analysis only asks the user to choose an application; it runs no
            // calculation here.
            if (FeatureSelectionType.equalsIgnoreCase("Model-coupled Analysis")) {
                InitialFrame.jTextArea1.append("Please select an Application\n");
                InitialFrame.jOptionPane1.showMessageDialog(this, "Please select a Application");
            }
            // This branch builds a SignalToNoiseModified whichever selection method is chosen; the
            // method and the counts are left in DataStore for other code to read.
            if(FeatureSelectionType.equalsIgnoreCase("Independent Analysis"))
            {
                SignalToNoiseModified stnm = new SignalToNoiseModified();
                // Keeps the reference that DataStore.Data holds before the calculation, so that it
                // can be put back afterwards.
                double [][] TheData = DataStore.Data;
                Vector vecofIndexes = new Vector();
                try {
                    // Jama's Matrix(double[], int) fills an m-row matrix column by column, so with
                    // m equal to the array length the class labels become one column; for example,
                    // four labels give a 4 by 1 matrix.
                    vecofIndexes = stnm.CalculateSignalToNoise(DataStore.Data, new Matrix(DataStore.classes,DataStore.classes.length),0,0);
                    InitialFrame.jTextArea1.append("Results will be displayed in a few moments\n");
                    // Read only after CalculateSignalToNoise has run on this same instance.
                    double [] Distance = stnm.getDistance2();
                    // If the calculation has assigned a different array to DataStore.Data, this
                    // line puts the earlier one back, so later steps see the data as it was before
                    // Run.
                    DataStore.Data = TheData;
                    // The table is built from the distances and the index vector that the
                    // calculation returned, then sized to its contents and shown.
                    SimpleTableDemo std = new SimpleTableDemo(Distance,vecofIndexes);
                    std.pack();
                    std.setVisible(true);
                } catch(NullPointerException npe) {
                    InitialFrame.jOptionPane1.showMessageDialog(this, "No data currently loaded");
                }
                
            }
            
        }
        catch (NumberFormatException e)
        {
            InitialFrame.jTextArea1.append("Please type number of genes to be selected\n");
            InitialFrame.jOptionPane1.showMessageDialog(this, "Please type number of genes to be selected");
        }
        
    }//GEN-LAST:event_jButton1ActionPerformed
    /**
     * Lets a caller open the frame on a chosen method; the name is matched case-insensitively but
     * stored in canonical form, so "tnom" leaves FeatureSelection as "TNOM", and an unknown name
     * changes nothing.
     */
    public void setFrame(String FS)
    {
        if(FS.equalsIgnoreCase("Signal_to_Noise"))
        {
            jTabbedPane1.setSelectedComponent(jPanel2);
            FeatureSelection = "Signal_to_Noise";
            // Keeps the combo box showing the same method as the tab and the field, so a later Run
            // uses the method the user sees.
            jComboBox2.setSelectedIndex(0);
        }
        if(FS.equalsIgnoreCase("ICED"))
        {
            jTabbedPane1.setSelectedComponent(jPanel3);
            FeatureSelection = "ICED";
            jComboBox2.setSelectedIndex(1);
        }
        if(FS.equalsIgnoreCase("TNOM"))
        {
            jTabbedPane1.setSelectedComponent(jPanel4);
            FeatureSelection = "TNOM";
            jComboBox2.setSelectedIndex(2);
        }
    }
    final void exitForm(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_exitForm
    }//GEN-LAST:event_exitForm
    
    
    
    
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        FeatSelFrame FSF = new FeatSelFrame();
        // The size is set by hand because of the absolute layout; 650 pixels of height leaves room
        // for the Run button, whose bottom edge is at y = 586.
        FSF.setSize(500,650);
        FSF.setVisible(true); 
    }

    /** Forwards action events to the Run button handler. */
    static class FeatSelFrameActionListener implements ActionListener{
        /**
         * Frame whose Run handler is called; it is set once in the constructor.
         */
        FeatSelFrame frame;
        public FeatSelFrameActionListener(FeatSelFrame frame) {
            this.frame = frame;
        }
        public void actionPerformed(ActionEvent evt) {
            // The handler reads the frame's fields and text boxes when the event arrives, so the
            // run uses whatever the user last set, exactly as a click on Run does.
            frame.jButton1ActionPerformed(evt);
            
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JTextField jTextField31;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JButton jButton1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JRadioButton jRadioButton11;
    private javax.swing.JRadioButton jRadioButton4;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel41;
    /**
     * Declared raw, so getSelectedItem returns Object and each handler casts the result to String.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JLabel jLabel211;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JTextField jTextField4;
    /**
     * Holds the three method panels in tab order jPanel2, jPanel3, jPanel4, which is the same
     * order as the items in jComboBox2.
     */
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JLabel jLabel5;
    // End of variables declaration//GEN-END:variables
    
}
