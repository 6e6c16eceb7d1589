CREATE TABLE hadith (id INTEGER PRIMARY KEY, hadith_arabic TEXT, translation TEXT, reference TEXT)
INSERT INTO hadith VALUES (1, 'إنما الأعمال بالنيات', 'ሥራዎች በኒያ ብቻ ናቸው።', 'Sahih al-Bukhari 1')
INSERT INTO hadith VALUES (2, 'الدين النصيحة', 'ሃይማኖት ምክር ነው።', 'Sahih Muslim 55')
INSERT INTO hadith VALUES (3, 'لا تغضب', 'አትቆጣ።', 'Sahih al-Bukhari 6116')
