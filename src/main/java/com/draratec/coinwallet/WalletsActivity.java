/*
 * Shows the wallet screen: the first two strings from Wallet.read fill the bitcoin and ethereum
 * sum views, and the third, read as an integer, chooses which step layout becomes visible. Only
 * the second step wires a button, which opens a link from string resources through ACTION_VIEW.
 * The action bar's up arrow is handled like the back button.
 */
package com.draratec.coinwallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import com.followgromsons.workwithstocks.R;

public class WalletsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallets);
        if(getSupportActionBar()!=null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The cast assumes the support action bar is a WindowDecorActionBar; the title is set
            // through its bar and context fields.
            WindowDecorActionBar v = (WindowDecorActionBar) actionBar;
            v.bar.setTitle(v.context.getString(R.string.wallet_titile));
        }
        // The code reads indexes 0, 1 and 2, so the array must hold at least three strings.
        String[] sum_arry_wallet = Wallet.read(this);
        TextView bitcoin_sum= findViewById(R.id.bitcoin_sum_textarea);
        TextView ethereum_sum= findViewById(R.id.ethereum_sum_textarea);
        System.out.println(sum_arry_wallet[0]);
        System.out.println(sum_arry_wallet[1]);
        bitcoin_sum.setText(sum_arry_wallet[0]);
        ethereum_sum.setText(sum_arry_wallet[1]);
        // Example: "539" shows step 1 and "540" shows step 2; a non-numeric value throws
        // NumberFormatException.
        if(Integer.valueOf(sum_arry_wallet[2])<540){
            findViewById(R.id.liner_stap1).setVisibility(View.VISIBLE);
        }else{
            LinearLayout stap2= findViewById(R.id.liner_stap2);
            stap2.setVisibility(View.VISIBLE);
            Button btn= findViewById(R.id.liner_stap2_btn_yes);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_VIEW with the parsed URI lets the system pick an app to open the
                    // link.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(getResources().getString(R.string.wallet_withdraw_shap_2_partner_1_link)));
                    startActivity(intent);
                }
            });
        }


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        //если был нажат символ назад
        if (id == android.R.id.home) {
            //завершаем работу
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
