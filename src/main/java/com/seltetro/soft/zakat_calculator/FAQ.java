package com.seltetro.soft.zakat_calculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the questions that Faqs_1 answers; a tap opens Faqs_1 with that question's text.
 */
public class FAQ extends AppCompatActivity {

    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        //for back navigation button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        list = (ListView) findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Faqs_1.names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Faqs_1 picks the answer by the exact question text under "stuff".
                final Intent intent = new Intent(FAQ.this, Faqs_1.class);
                intent.putExtra("stuff", Faqs_1.names[position]);
                startActivity(intent);
            }
        });
    }
}
